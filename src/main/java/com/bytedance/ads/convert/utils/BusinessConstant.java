/*
 * Constant strings and one int used by the click-id code. Several keys share the same text under
 * different prefixes, for example KEY_CLICK_ID, SP_KEY_CLICK_ID and INTENT_KEY_CLICK_ID are all
 * "click_id", so changing one of them alone breaks any lookup that writes with one and reads with
 * another.
 */
package com.bytedance.ads.convert.utils;

public class BusinessConstant {

    public static final int SOURCE_INTENT = 1;

    public static final String KEY_CLICK_ID = "click_id";
    public static final String KEY_CLICK_ID_SOURCE = "click_id_source";
    public static final String KEY_HUME_CHANNEL_ID = "hume_channel_id";
    public static final String KEY_CLICK_ID_NATURE = "click_id_nature";
    public static final String KEY_CLIENT_ANPI = "client_anpi";
    public static final String KEY_CLIENT_TUN = "client_tun";


    /**
     * Store name under which the SP_KEY_ values below are kept; they match the KEY_ values above
     * letter for letter.
     */
    public static final String SP_NAME_CLICK_ID = "sp_name_bd_convert_click_id";
    public static final String SP_KEY_CLICK_ID = "click_id";
    public static final String SP_KEY_CLICK_ID_SOURCE = "click_id_source";
    public static final String SP_KEY_CLICK_ID_CHANNEL_ID = "hume_channel_id";
    public static final String SP_KEY_CLICK_ID_NATURE = "click_id_nature";


    /**
     * A second, separate store; SP_KEY_HAS_READ is the only key declared for it here.
     */
    public static final String SP_NAME_BD_CONVERT_HUME_SDK = "sp_name_bd_convert_hume_sdk";
    public static final String SP_KEY_HAS_READ = "has_read";


    public static final String LABEL = "transition_activity_open";

    public static final String PARAMS_HAS_CLICKID = "has_clickid";
    public static final String PARAMS_SOURCE = "clickid_source";

    public static final String INTENT_KEY_CLICK_ID = "click_id";
    public static final String INTENT_KEY_OPEN_URL = "open_url";
    public static final String INTENT_KEY_INTENT_EXTRA = "intent_extra";

    /**
     * Same text as INTENT_KEY_INTENT_EXTRA; keep the two equal.
     */
    public static final String PARAMS_INTENT_EXTRA = "intent_extra";




}
