/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no package registry serves.
 * It holds only the members this app calls and shows no real ads; see README.md.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static Context sApplication;
    private static TTAdConfig sConfig;

    private TTAdSdk() {
    }

    /** Initialises the SDK for the application of the given context. */
    public static void init(Context context, TTAdConfig config) {
        sApplication = context.getApplicationContext();
        sConfig = config;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    /** True once init has run with an app id for the application that the context belongs to. */
    static boolean isInitialised(Context context) {
        return sApplication != null && context != null && sApplication == context.getApplicationContext()
                && sConfig.getAppId() != null && !sConfig.getAppId().isEmpty();
    }
}
