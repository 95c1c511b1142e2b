/*
 * Holds static IDs for the ad SDK; MyApplication.ADS passes mAppId when it initialises the SDK.
 */
package com.drarorix.config;

public class config {
    //广告应用ID（占位）
    public static String mAppId = "YOUR_APP_ID";
    //激励视频广告位ID（占位）
    public static String mMediaId = "YOUR_REWARD_MEDIA_ID";
}
