// Stand-in for the ZK view render SDK's AdParams: the keys and value types of the ad fields its templates read.
package com.wrapper;

public class AdParams {
    public static int TYPE_STRING = 0;
    public static int TYPE_NUMBER = 1;
    public static int OBJECT_TYPE = 2;
    public static int VIEW_TYPE = 3;

    public static String actionKey = "ad_action";
    public static String adActionKey = "ad_action";
    public static String adDescriptionKey = "ad_description";
    public static String adIconKey = "ad_icon";
    public static String adIdKey = "ad_id";
    public static String adImageFileNameKey = "ad_image_file_name";
    public static String adImageKey = "ad_image";
    public static String adLogoKey = "ad_logo";
    public static String adResIdKey = "ad_res_id";
    public static String adResNameKey = "ad_res_name";
    public static String adTitleKey = "ad_title";
    public static String adViewKey = "ad_view";
    public static String deeplinkKey = "deeplink";
    public static String hotZoneDescKey = "hot_zone_desc";
    public static String instantAppUrlKey = "instant_app_url";
    public static String rotateAngleKey = "rotate_angle";
    public static String rotateAngleMultiKey = "rotate_angle_multi";
    public static String shakeDescKey = "shake_desc";
    public static String shakeEnableKey = "shake_enable";
    public static String shakeRangeKey = "shake_range";
    public static String shakeWaitKey = "shake_wait";
    public static String showHotZoneKey = "show_hot_zone";
    public static String showSkipTimeKey = "show_skip_time";
    public static String showTimeKey = "show_time";
    public static String skipTimeKey = "skip_time";
    public static String targetUrlKey = "target_url";
    public static String totalTimeKey = "total_time";
    public static String ttSkipTimeKey = "tt_skip_time";
    public static String turntableImageKey = "turntable_image";
    public static String typeCodeKey = "type_code";
    public static String userIdKey = "user_id";
    public static String videoProgressStepKey = "video_progress_step";
    public static String wxAppletIdKey = "wx_applet_id";
    public static String wxAppletPathKey = "wx_applet_path";
}
