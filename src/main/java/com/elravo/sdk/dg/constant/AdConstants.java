/*
 * String constants shared by the ad debug code: two API names, scene names whose prefix matches
 * one of those API names, keys for parameters such as style, action, ad id, scene and loop, and a
 * "none" value. Every field is a public static final String, so nothing here is computed or
 * changed at run time.
 */
package com.elravo.sdk.dg.constant;

public class AdConstants {
    public static final String nativeApi = "native_api";
    public static final String xssApi = "xss_api";

    public static final String nativeSceneSplash = "native_scene_splash";
    public static final String nativeSceneRewardVideo = "native_scene_reward_video";
    public static final String nativeSceneNative = "native_scene_native";

    public static final String xssSceneInfoFlow = "xss_scene_info_flow";
    public static final String xssSceneUvcFullVideo = "xss_scene_uvc_full_video";

    public static final String styleKey = "style";
    public static final String actionKey = "action";
    public static final String adIdKey = "adId";
    public static final String adSceneKey = "ad_scene";
    public static final String loopKey = "loop";

    public static final String customAdIdKey = "custom_ad_id"; //自定义广告Id参数

    public static final String actionFirstKey = "action_first";

    public static final String noneValue = "none";
}
