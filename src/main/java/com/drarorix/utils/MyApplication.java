/*
 * Keeps the application context in a static field so that the static ADS can initialise the ad SDK
 * without a caller's context. onCreate does this at launch when the spUtils preference isOK is
 * true. Any other call to ADS needs onCreate to have run first.
 */
package com.drarorix.utils;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.drarorix.config.config;

public class MyApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // 已同意隐私政策时启动页不再调用ADS()，这里初始化
        if (getSharedPreferences("spUtils", MODE_PRIVATE).getBoolean("isOK", false)) {
            ADS();
        }
    }

    //初始化广告SDK
    public static void ADS() {
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(config.mAppId).build());
    }
}
