/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no package registry serves.
 * It holds only the members this app calls and shows no real ads; see README.md.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * Fails with onError when the SDK is not initialised or the slot has no code id; otherwise hands
     * over an ad, then reports it cached.
     */
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (!TTAdSdk.isInitialised(context)) {
            listener.onError(4000, "sdk not initialised");
            return;
        }
        if (adSlot.getCodeId() == null || adSlot.getCodeId().isEmpty()) {
            listener.onError(40006, "invalid code id");
            return;
        }
        // The listener is called at once here, but the real SDK loads ads over the network.
        TTRewardVideoAd ad = new TTRewardVideoAd(adSlot.getCodeId());
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached();
        listener.onRewardVideoCached(ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }
}
