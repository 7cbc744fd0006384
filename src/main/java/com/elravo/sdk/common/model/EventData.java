/*
 * Builds a log event as an ordered map of string fields and renders it as one line. The
 * constructor seeds the log type, the event category and action, a formatted local time and the
 * epoch milliseconds. Subclasses and callers then add fields with putString, putLong, putInt or
 * putAll. toString joins everything as key=value pairs separated by backticks, in insertion order.
 * The date formatter is created on the first construction and then shared by every instance.
 */
package com.elravo.sdk.common.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.util.StringUtils3;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class EventData {

    /**
     * Key for the log type. The subclasses shown pass KEY_EVENT, so their lines start with lt=ev.
     */
    public static final String KEY_LOG_TYPE  = "lt";

    public static final String KEY_EVENT     = "ev";
    /**
     * tm holds local wall-clock time formatted with DATE_FORMAT, and ctm holds epoch milliseconds.
     * The two are read by separate calls, so they can differ slightly.
     */
    public static final String KEY_TIME      = "tm";
    public static final String KEY_CURRENT_TIME      = "ctm";
    public static final String KEY_EVENT_CT  = "ev_ct";
    public static final String KEY_EVENT_AC  = "ev_ac";

    /**
     * Millisecond precision plus a numeric zone offset such as +0000, so tm can be compared across
     * time zones.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS Z";
    /**
     * Shared by all instances and built with the device's default locale at the first
     * construction. Locale changes after that do not affect it.
     */
    private static SimpleDateFormat dateFormat;

    /**
     * Insertion-ordered, so toString emits the seeded keys first and later keys in the order they
     * were first added. Putting an existing key again replaces its value but keeps its position.
     */
    @NonNull
    private final Map<String, String> params;
    /**
     * Simple name of the runtime class, for example AdEvent for an AdEvent, fixed per instance.
     */
    public final  String              className = this.getClass().getSimpleName();

    public EventData(@NonNull final String lt, @NonNull final String eventCt, @NonNull final String eventAc) {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        }
        params = new LinkedHashMap<String, String>();
        params.put(KEY_LOG_TYPE, lt);
        params.put(KEY_EVENT_CT, eventCt);
        params.put(KEY_EVENT_AC, eventAc);
        params.put(KEY_TIME, dateFormat.format(new Date()));
        params.put(KEY_CURRENT_TIME, String.valueOf(System.currentTimeMillis()));
        putAll(params);
    }

    /**
     * Copies every entry and overwrites matching keys. Unlike putString, it stores blank and null
     * values as given.
     */
    public void putAll(@NonNull Map<String, String> data) {
        params.putAll(data);
    }

    /**
     * Each pair becomes key=value, and pairs are joined by a backtick. In values, '=' and '`'
     * become spaces and newlines are removed, so neither separator can appear inside a value. Keys
     * are written as stored. A blank value leaves just key=. For example, ev_ac set to a=b renders
     * as ev_ac=a b. The method is final, so subclasses keep this format.
     */
    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        boolean isFirst = true;
        for (final Map.Entry<String, String> entry : this.params.entrySet()) {
            // The flag puts a backtick before every pair except the first, so the line neither
            // starts nor ends with a separator.
            if (isFirst) {
                isFirst = false;
            } else {
                stringBuilder.append('`');
            }
            stringBuilder.append(entry.getKey());
            stringBuilder.append('=');
            final String value = entry.getValue();
            if (!StringUtils3.isBlank(value)) {
                // The patterns are plain characters, so replaceAll treats them literally.
                stringBuilder.append(value.replaceAll("=", " ").replaceAll("`", " ").replaceAll("\n", ""));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Ignores a blank key or value. A blank value therefore neither adds the key nor clears an
     * earlier value under it, and optional fields are simply missing from the line.
     */
    public void putString(@NonNull String key, @Nullable String value){
        if (StringUtils3.isBlank(key) || StringUtils3.isBlank(value)) {
            return;
        }
        params.put(key, value);
    }

    /**
     * Stores any value, including zero and negatives, as its decimal string, replacing any earlier
     * value under the key.
     */
    public void putLong(@NonNull String key, long value){
        params.put(key, String.valueOf(value));
    }

    /**
     * Same as putLong, for int values.
     */
    public void putInt(@NonNull String key, int value){
        params.put(key, String.valueOf(value));
    }

    /**
     * Returns null when the key was never set, including when putString skipped a blank value.
     */
    public final String getParam(@NonNull String key) {
        return params.get(key);
    }

    /**
     * String constants. ModuleName.AD_BLOCK_MODULE and EventName.AD_BLOCK share the value
     * ad_block.
     */
    public static final class ModuleName {
        public static final String MEDIATION = "mediation";
        public static final String FETCH_AD = "fetchad";
        public static final String LOAD_AD = "loadad";

        public static final String USE_AD = "usead";
        public static final String TRACK_AD = "trackad";

        public static final String PERFORMANCE = "performance";
        public static final String BIDDING = "bidding";
        public static final String VIDEO = "video";
        public static final String RAW_DATA = "rawdata";
        public static final String ADN = "adn";
        public static final String CACHE = "cache";
        public static final String PLUGIN = "plugin";
        public static final String BANNER = "banner";
        public static final String SPLASH = "splash";
        public static final String FREQUENTLY = "frequently";
        public static final String AD_NEGATIVE = "ad_negative";
        public static final String AD_BLOCK_MODULE = "ad_block";

    }

    public final static class EventName{
        public static final String FREQ_ADN = "freq_adn";
        public static final String ADN_REMOTE = "adn_remote";
        public static final String PRE_SUS = "pre_sus";
        public static final String VIDEO_START = "video_start";
        public static final String VIDEO_FINISH = "video_finish";
        public static final String VIDEO_PAUSE = "video_pause";
        public static final String VIDEO_RESUME = "video_resume";
        public static final String PROB_RECEIVE = "prob_receive";
        public static final String PROB_REPORT = "prob_report";
        public static final String WEB_TRACKED = "web_tracked";
        public static final String WEB_TRACK_FAILED = "web_track_failed";
        public static final String WEB_TRACK_PRO = "web_track_pro";
        public static final String MOAT_TAG = "moat_tag";
        public static final String GMS = "gms";
        public static final String SDK_INIT = "sdk_init";
        public static final String AD_PRICE_SEND = "ad_price_send";
        public static final String AD_PRICE_RECEIVE = "ad_price_receive";
        public static final String AD_PRICE_TIMEOUT = "ad_price_timeout";
        public static final String AD_PRICE_ERROR = "ad_price_error";
        public static final String AD_BID_RESULT = "ad_bid_result";
        public static final String AD_BID_RESULT_OUTER = "ad_bid_result_outer";
        public static final String AD_BID_PERFORMANCE = "ad_bid_performance";
        public static final String TASK_BID_REQUEST = "task_bid_request";
        public static final String TASK_BID_RESULT = "task_bid_result";
        public static final String REPORT = "report";
        public static final String BLOCK_RULE_SET = "block_rule_set";
        public static final String AD_MEDIA = "ad_media";
        public static final String STATS_UPLOAD = "stats_upload";
        public static final String STATS_UPLOAD_RET = "stats_upload_ret";
        public static final String ADN_CREATE = "adn_create";
        public static final String GET_DL_APK_INFO_NULL = "get_dl_apk_info_null";
        public static final String AND_DL_TASK_CREATE = "and_dl_task_create";
        public static final String AND_DL_TASK_SUC = "and_dl_task_suc";
        public static final String AND_DL_TASK_FAI = "and_dl_task_fai";
        public static final String AND_DL_TASK_INSTALL = "and_dl_task_install";
        public static final String AND_DL_TASK_INSTALL_SUC = "and_dl_task_install_suc";
        public static final String AND_DL_TASK_LAUNCH = "and_dl_task_launch";
        public static final String AND_DL_TASK_CLICK = "and_dl_task_click";
        public static final String SPLASH_REWARD = "splash_reward";
        public static final String HC_FB_REQ = "hc_fb_req";
        public static final String HC_FB_RES = "hc_fb_res";
        public static final String AD_BLOCK = "ad_block";
        public static final String HACK_FAIL = "hack_fail";
        public static final String FETCH_PRICE_REQ = "fetch_price_req";
        public static final String FETCH_PRICE_RES = "fetch_price_res";
        public static final String V_VP_RES = "v_vp_res";
        public static final String V_P_RES = "v_p_res";
        public static final String V_P_PRG = "v_p_prg";
        public static final String V_P_CLK = "v_p_clk";
        public static final String V_LOAD = "v_load";
        public static final String VI_LO_FAIL = "vi_lo_fail";
        public static final String VI_LOAD = "vi_load";
        public static final String CACHE_VIDEO = "cache_video";
        public static final String S_R_A = "s_r_a";
        public static final String SHOW_ER = "show_er";
        public static final String AD_ASSET = "ad_asset";
        public static final String ACLG_FILE = "aclgfile";
        public static final String CACHE_PUT = "cache_put";
        public static final String P_DLD = "p_dld";
        public static final String CACHE_FETCH = "cache_fetch";
        public static final String CACHE_CLEAR = "cache_clear";
        public static final String BANNER_LOAD = "banner_load";
        /**
         * Same value as MOAT_TAG, so the two cannot be told apart in a logged line.
         */
        public static final String MOAT_TAG_VIEW = "moat_tag";
        public static final String ASK_READY = "ask_ready";
        public static final String SDK_WATCH = "sdk_watch";
        public static final String STATS_DLF_ED = "stats_dlf_ed";
        public static final String STATS_DLF_OFD = "stats_dlf_ofd";
        public static final String AD_FETCH = "ad_fetch";
        public static final String AD_FETCH_RES = "ad_fetch_res";
        public static final String AD_SEND = "ad_send";
        public static final String AD_RECEIVE = "ad_receive";
        public static final String AD_ERROR = "ad_error";
        public static final String AD_INSURANCE_SEND = "ad_insurance_send";
        public static final String AD_INSURANCE_RECEIVE = "ad_insurance_receive";
        public static final String AD_INSURANCE_ERROR = "ad_insurance_error";
        public static final String DEMAND_SEND = "demand_send";
        public static final String DEMAND_RECEIVE = "demand_receive";
        public static final String DEMAND_ERROR = "demand_error";
        public static final String DEMAND_REMOVE = "demand_remove";
        public static final String DEMAND_REUSE = "demand_reuse";
        public static final String RETRY_AD_SEND = "retry_ad_send";
        public static final String RETRY_AD_RECEIVE = "retry_ad_receive";
        public static final String AD_GET = "ad_get";
        public static final String AD_PRELOAD = "ad_preload";
        public static final String AD_LOADED = "ad_loaded";
        public static final String AD_FAILED = "ad_failed";
        public static final String AD_SHOW = "ad_show";
        public static final String AD_SHOW_ADN = "ad_show_adn";
        public static final String AD_CLICK = "ad_click";
        public static final String AD_CLOSE = "ad_close";
        public static final String AD_EVENT = "ad_event";
        public static final String FET_SLOT = "fet_slot";
    }

}
