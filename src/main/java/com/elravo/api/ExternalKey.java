/*
 * String key constants: a request-info key, an oversize-interception switch, and a shake group
 * made of three acceleration keys with adm and hc prefixes, one deprecated sdk acceleration key,
 * and turn, twist and fall control keys.
 */
package com.elravo.api;

public class ExternalKey {

    public static final String REQUEST_INFO = "request_info";

    public static final String APP_ENABLE_INTERCEPT_OVER_SIZE="enable_intercept_over_size";

    /**
     * 摇一摇相关参数
     **/
    public static final String APP_PARAMS_KEY_ADM_SHAKE_ACCELERTION = "adm_shake_accelertion";
    public static final String APP_PARAMS_KEY_HC_BRAND_SHAKE_ACCELERTION = "hc_brand_shake_accelertion";
    public static final String APP_PARAMS_KEY_HC_RTB_SHAKE_ACCELERTION = "hc_rtb_shake_accelertion";
    /**
     * Deprecated, but still declared beside the adm and hc acceleration keys, so existing
     * references keep compiling.
     */
    @Deprecated
    public static final String APP_PARAMS_KEY_SDK_SHAKE_ACCELERTION = "sdk_shake_accelertion";

    public static final String APP_PARAMS_KEY_HC_SHAKE_TURN_CONTROL = "hc_shake_turn_control";
    public static final String APP_PARAMS_KEY_HC_SHAKE_TWIST_CONTROL = "hc_shake_twist_control";
    public static final String APP_PARAMS_KEY_HC_SHAKE_FALL_CONTROL = "hc_shake_fall_control";
}
