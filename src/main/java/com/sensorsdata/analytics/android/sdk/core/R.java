package com.sensorsdata.analytics.android.sdk.core;

public final class R {
    private R() {
        // prevent instantiation
    }

    public static String coreConstantString() {
        return "eeonxjc";
    }

    public static double coreConstantDoubleFromFlags(String text, boolean flag, boolean other) {
        return 0.5554708439425334D;
    }

    public static double constantDoubleFromFloatInt(float ratio, int count) {
        return 0.6715130244356935D;
    }

    public static double coreConstantDoubleFromInts(int count, double ratio, int first, int second) {
        return 0.6487459409652658D;
    }

    public static final class id {
        public static final int sensors_analytics_debug_mode_cancel = 0x7f0908b7;
        public static final int sensors_analytics_debug_mode_message = 0x7f0908b8;
        public static final int sensors_analytics_debug_mode_only = 0x7f0908b9;
        public static final int sensors_analytics_debug_mode_title = 0x7f0908ba;
        public static final int sensors_analytics_debug_mode_track = 0x7f0908bb;
        public static final int sensors_analytics_loading = 0x7f0908bc;
        public static final int sensors_analytics_rotate_layout = 0x7f0908bd;
        public static final int sensors_analytics_tag_view_activity = 0x7f0908be;
        public static final int sensors_analytics_tag_view_fragment_name = 0x7f0908bf;
        public static final int sensors_analytics_tag_view_fragment_name2 = 0x7f0908c0;
        public static final int sensors_analytics_tag_view_id = 0x7f0908c1;
        public static final int sensors_analytics_tag_view_ignored = 0x7f0908c2;
        public static final int sensors_analytics_tag_view_rn_key = 0x7f0908c3;
        public static final int sensors_analytics_tag_view_webview = 0x7f0908c4;
        public static final int sensorsdata_analytics_loading_image1 = 0x7f0908c5;
        public static final int sensorsdata_analytics_loading_image2 = 0x7f0908c6;
        public static final int sensorsdata_analytics_loading_image3 = 0x7f0908c7;
        public static final int sensorsdata_analytics_loading_image4 = 0x7f0908c8;

        private id() {
            // prevent instantiation
        }

        public static int coreIdConstantInt() {
            return 1787225376;
        }

        public static double coreIdConstantDoubleFromArgs(boolean flag, long amount, String text) {
            return 0.020817170423999998D;
        }

        public static long coreIdConstantLongFromArgs(String text, String label, float ratio) {
            return -698536588089796137L;
        }
    }

    public static final class layout {
        public static final int sensors_analytics_debug_mode_dialog_content = 0x7f0c0a39;
        public static final int sensors_analytics_dialog_loading = 0x7f0c0a3a;

        private layout() {
            // prevent instantiation
        }

        public static int layoutConstantInt() {
            return 1010961646;
        }

        public static int layoutConstantIntFromInt(int count) {
            return 561452196;
        }

        public static int layoutConstantIntFromArgs(String text, boolean flag, int count) {
            return 1457514356;
        }

        public static long layoutConstantLongFromLong(long amount) {
            return -2004455863086895221L;
        }

        public static float layoutConstantFloatFromFloats(float first, float second) {
            return 0.066435516f;
        }

    }

    public static final class string {
        public static final int sensors_analytics_ad_channel = 0x7f1003d7;
        public static final int sensors_analytics_ad_create_link_callback_missing = 0x7f1003d8;
        public static final int sensors_analytics_ad_create_link_channel_name_missing = 0x7f1003d9;
        public static final int sensors_analytics_ad_create_link_common_redirect_url_missing = 0x7f1003da;
        public static final int sensors_analytics_ad_create_link_custom_url_error = 0x7f1003db;
        public static final int sensors_analytics_ad_create_link_no_network = 0x7f1003dc;
        public static final int sensors_analytics_ad_create_link_response_data_error = 0x7f1003dd;
        public static final int sensors_analytics_ad_create_link_success = 0x7f1003de;
        public static final int sensors_analytics_ad_create_link_template_id_missing = 0x7f1003df;
        public static final int sensors_analytics_ad_create_link_token_missing = 0x7f1003e0;
        public static final int sensors_analytics_ad_dialog_activate = 0x7f1003e1;
        public static final int sensors_analytics_ad_dialog_cancel = 0x7f1003e2;
        public static final int sensors_analytics_ad_dialog_content = 0x7f1003e3;
        public static final int sensors_analytics_ad_dialog_ok = 0x7f1003e4;
        public static final int sensors_analytics_ad_dialog_starting = 0x7f1003e5;
        public static final int sensors_analytics_ad_dialog_title = 0x7f1003e6;
        public static final int sensors_analytics_ad_error_debug_fail_content = 0x7f1003e7;
        public static final int sensors_analytics_ad_error_debug_fail_title = 0x7f1003e8;
        public static final int sensors_analytics_ad_error_network = 0x7f1003e9;
        public static final int sensors_analytics_ad_error_project = 0x7f1003ea;
        public static final int sensors_analytics_ad_error_request = 0x7f1003eb;
        public static final int sensors_analytics_ad_error_retry = 0x7f1003ec;
        public static final int sensors_analytics_ad_error_url = 0x7f1003ed;
        public static final int sensors_analytics_ad_error_whitelist = 0x7f1003ee;
        public static final int sensors_analytics_ad_listener = 0x7f1003ef;
        public static final int sensors_analytics_ad_whitelist_platform_error = 0x7f1003f0;
        public static final int sensors_analytics_ad_whitelist_project_error = 0x7f1003f1;
        public static final int sensors_analytics_ad_whitelist_request_falied = 0x7f1003f2;
        public static final int sensors_analytics_ad_whitelist_request_success = 0x7f1003f3;
        public static final int sensors_analytics_carrier = 0x7f1003f4;
        public static final int sensors_analytics_carrier1 = 0x7f1003f5;
        public static final int sensors_analytics_carrier2 = 0x7f1003f6;
        public static final int sensors_analytics_carrier_mobile = 0x7f1003f7;
        public static final int sensors_analytics_carrier_satellite = 0x7f1003f8;
        public static final int sensors_analytics_carrier_telecom = 0x7f1003f9;
        public static final int sensors_analytics_carrier_tietong = 0x7f1003fa;
        public static final int sensors_analytics_carrier_unicom = 0x7f1003fb;
        public static final int sensors_analytics_carrier_unknown = 0x7f1003fc;
        public static final int sensors_analytics_common_cancel = 0x7f1003fd;
        public static final int sensors_analytics_common_continue = 0x7f1003fe;
        public static final int sensors_analytics_common_no = 0x7f1003ff;
        public static final int sensors_analytics_common_ok = 0x7f100400;
        public static final int sensors_analytics_common_title = 0x7f100401;
        public static final int sensors_analytics_debug_and_track = 0x7f100402;
        public static final int sensors_analytics_debug_name_default = 0x7f100403;
        public static final int sensors_analytics_debug_name_only = 0x7f100404;
        public static final int sensors_analytics_debug_name_track = 0x7f100405;
        public static final int sensors_analytics_debug_only = 0x7f100406;
        public static final int sensors_analytics_debug_tip_off = 0x7f100407;
        public static final int sensors_analytics_debug_tip_only = 0x7f100408;
        public static final int sensors_analytics_debug_tip_track = 0x7f100409;
        public static final int sensors_analytics_debug_view_title = 0x7f10040a;
        public static final int sensors_analytics_encrypt_disable = 0x7f10040b;
        public static final int sensors_analytics_encrypt_fail = 0x7f10040c;
        public static final int sensors_analytics_encrypt_key_null = 0x7f10040d;
        public static final int sensors_analytics_encrypt_pass = 0x7f10040e;
        public static final int sensors_analytics_encrypt_sdk_fail = 0x7f10040f;
        public static final int sensors_analytics_encrypt_verify_fail_type = 0x7f100410;
        public static final int sensors_analytics_encrypt_verify_fail_version = 0x7f100411;
        public static final int sensors_analytics_heatmap = 0x7f100412;
        public static final int sensors_analytics_heatmap_dialog_error = 0x7f100413;
        public static final int sensors_analytics_heatmap_mobile_name = 0x7f100414;
        public static final int sensors_analytics_heatmap_network_fail = 0x7f100415;
        public static final int sensors_analytics_heatmap_sdk_fail = 0x7f100416;
        public static final int sensors_analytics_heatmap_wifi_name = 0x7f100417;
        public static final int sensors_analytics_popwindow_fail = 0x7f100418;
        public static final int sensors_analytics_remote_config = 0x7f100419;
        public static final int sensors_analytics_remote_fail = 0x7f10041a;
        public static final int sensors_analytics_remote_other_error = 0x7f10041b;
        public static final int sensors_analytics_remote_succeed = 0x7f10041c;
        public static final int sensors_analytics_remote_tip_error_appid = 0x7f10041d;
        public static final int sensors_analytics_remote_tip_error_disable_network = 0x7f10041e;
        public static final int sensors_analytics_remote_tip_error_disable_remote = 0x7f10041f;
        public static final int sensors_analytics_remote_tip_error_network = 0x7f100420;
        public static final int sensors_analytics_remote_tip_error_os = 0x7f100421;
        public static final int sensors_analytics_remote_tip_error_project = 0x7f100422;
        public static final int sensors_analytics_remote_tip_error_qrcode = 0x7f100423;
        public static final int sensors_analytics_remote_version_error = 0x7f100424;
        public static final int sensors_analytics_remote_version_tip = 0x7f100425;
        public static final int sensors_analytics_visual = 0x7f100426;
        public static final int sensors_analytics_visual_appid_error = 0x7f100427;
        public static final int sensors_analytics_visual_cache_error = 0x7f100428;
        public static final int sensors_analytics_visual_cache_no_property_error = 0x7f100429;
        public static final int sensors_analytics_visual_code_loading = 0x7f10042a;
        public static final int sensors_analytics_visual_code_title = 0x7f10042b;
        public static final int sensors_analytics_visual_config_error = 0x7f10042c;
        public static final int sensors_analytics_visual_dialog_error = 0x7f10042d;
        public static final int sensors_analytics_visual_event_error = 0x7f10042e;
        public static final int sensors_analytics_visual_getProperty_error = 0x7f10042f;
        public static final int sensors_analytics_visual_heatmap_sdk_fail = 0x7f100430;
        public static final int sensors_analytics_visual_mobile_name = 0x7f100431;
        public static final int sensors_analytics_visual_network_fail = 0x7f100432;
        public static final int sensors_analytics_visual_other_error = 0x7f100433;
        public static final int sensors_analytics_visual_parseProperty_error = 0x7f100434;
        public static final int sensors_analytics_visual_property_error = 0x7f100435;
        public static final int sensors_analytics_visual_property_switch_error = 0x7f100436;
        public static final int sensors_analytics_visual_regex_error = 0x7f100437;
        public static final int sensors_analytics_visual_sa_flutter_error = 0x7f100438;
        public static final int sensors_analytics_visual_sa_h5 = 0x7f100439;
        public static final int sensors_analytics_visual_sa_h5_error = 0x7f10043a;
        public static final int sensors_analytics_visual_sa_h5_error_link = 0x7f10043b;
        public static final int sensors_analytics_visual_sdk_fail = 0x7f10043c;
        public static final int sensors_analytics_visual_switch_error = 0x7f10043d;
        public static final int sensors_analytics_visual_wifi_name = 0x7f10043e;

        private string() {
            // prevent instantiation
        }

        public static long stringConstantLong() {
            return 5773649043357447364L;
        }

        public static String stringConstantStringFromArgs(long amount, int count, boolean flag, String text) {
            return "ypahfayjfi";
        }

        public static float stringConstantFloatFromDoubleLong(double ratio, long amount) {
            return 0.25353217f;
        }

        public static double stringConstantDoubleFromArgs(float ratio, boolean flag) {
            return 0.4811110491750481D;
        }

        public static long stringConstantLongFromArgs(int count, float ratio) {
            return 4241563417433438888L;
        }

    }
}
