/*
 * Defines the numeric main codes and sub codes that ad loading reports, plus static AdError
 * presets that pair them with messages. An AdError carries a main code, a sub code that stays -1
 * unless a constructor or setErrorSubCode sets it, a message and an optional RequestInfo. The
 * presets are shared objects, so addRequestInfo and setErrorSubCode change them for every holder,
 * while appendMessage returns a fresh copy. The nested STATE class keeps a separate set of string
 * state codes.
 */
package com.elravo.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdError {
    /**
     * 没有 init sdk
     */
    public static final int ERROR_CODE_SDK_NOT_INIT = -1;
    /**
     * 没有填充
     */
    public static final int ERROR_CODE_NO_FILL = 1001;
    /**
     * 请求太频繁
     */
    public static final int ERROR_CODE_FREQUENT = 1020;
    /**
     * 网络出错
     */
    public static final int ERROR_CODE_NETWORK_ERROR = 1000;
    /**
     * Carried by the CACHE_POOL_FULL preset further down.
     */
    public static final int ERROR_CODE_CACHE_POOL_FULL = 1017;
    /**
     * 配置出错, 拿配置 slotKey 错误
     */
    public static final int ERROR_CODE_CONFIG_ERROR = 1014;
    /**
     * 模板错误
     */
    public static final int ERROR_CODE_TEMPLATE = 1022;
    /**
     * 已有其他请求填充
     */
    public static final int ERROR_SUB_CODE_HAS_OTHER_FILLED = 20010;
    /**
     * Main code of the CREATE_ADN_FAIL preset, which has no sub code.
     */
    public static final int ERROR_CODE_CREATE_ADN_FAIL = 1018;
    /**
     * 服务端错误
     */
    public static final int ERROR_CODE_SERVER_ERROR = 1003;
    /**
     * 请求超时
     */
    public static final int ERROR_CODE_TIMEOUT = 1021;
    /**
     * Carried by the AD_FORBIDDEN preset below.
     */
    public static final int ERROR_CODE_AD_FORBIDDEN = 1023;
    /**
     * 远程下发关闭
     */
    public static final int ERROR_CODE_REMOTE_CLOSED = 1004;
    public static final int ERROR_CODE_CUSTOM_AD_LOADER_CREATOR_IS_NULL = 1023;
    /**
     * 没初始化
     */
    public static final int ERROR_CODE_NOT_INIT = 1006;
    /**
     * 不支持
     */
    public static final int ERROR_CODE_NOT_SUPPORT = 1007;
    /**
     * Not a failure: 200 is the code the SUCCESS preset carries, so a caller cannot treat every
     * AdError as an error.
     */
    public static final int ERROR_CODE_AD_IS_SUCCESS = 200;
    /**
     * 广告正在加载
     */
    public static final int ERROR_CODE_AD_LOADING = 1005;
    /**
     * Carried by the VEARIFY_ERROR preset.
     */
    public static final int ERROR_CODE_VERIFY_ERROR = 1019;
    /**
     * Carried by the EXPIRED preset.
     */
    public static final int ERROR_CODE_EXPIRED = 1013;
    /**
     * Carried by TASK_REPEAT, which reports a repeated request with this main code rather than
     * with ERROR_SUB_CODE_REPEAT_REQUEST.
     */
    public static final int ERROR_CODE_SESSION_LOADING = 1011;
    /**
     * Carried by the UNKNOWN preset; ERROR_SUB_CODE_UNKNOWN is a separate sub code with a
     * different value.
     */
    public static final int ERROR_CODE_UNKNOWN = 1008;
    /**
     * Main code of BIDDING_ERROR and EMPTY_BID_ADN_ERROR; BIDDING_NODE_TIMEOUT uses
     * ERROR_CODE_INTERNAL_ERROR instead.
     */
    public static final int ERROR_CODE_BIDDING_ERROR = 1015;
    public static final int ERROR_CODE_CUSTOM_AD_LOADER_IS_NULL = 1024;
    public static final int ERROR_CODE_VAST_PARSE_ERROR = 1010;
    /**
     * Shared by INTERNAL_ERROR, IMAGE_CHECK_ERROR, FILTER_ERROR, CACHE_ERROR and
     * BIDDING_NODE_TIMEOUT, which differ only by sub code and message.
     */
    public static final int ERROR_CODE_INTERNAL_ERROR = 1002;
    public static final int ERROR_CODE_UNSUPPORTED_CUSTOM_TYPE = 1025;
    public static final int ERROR_CODE_IMG_DOWNLOAD_ERROR = 1009;
    /**
     * 单元每次拉取总次数限制
     */
    public static final int ERROR_CODE_LOAD_NUM = 1012;
    /**
     * Used by FREQUENT_ERROR; the ADN_FREQUENT_* presets use ERROR_CODE_FREQUENT (1020) instead,
     * so the two frequency codes are not interchangeable when matching.
     */
    public static final int ERROR_CODE_REQUEST_FREQUENT = 1016;
    /**
     * Presets built with the code-and-message constructor keep sub code -1.
     */
    public static final AdError NETWORK_ERROR = new AdError(ERROR_CODE_NETWORK_ERROR, "Network Error");
    public static final AdError NO_FILL = new AdError(ERROR_CODE_NO_FILL, "No Fill");
    public static final AdError VEARIFY_ERROR = new AdError(ERROR_CODE_VERIFY_ERROR, "Verify Error");
    public static final AdError INTERNAL_ERROR = new AdError(ERROR_CODE_INTERNAL_ERROR, "Internal Error");
    public static final AdError NUM_LIMIT = new AdError(ERROR_CODE_LOAD_NUM, "limit load num");
    public static final AdError TASK_REPEAT = new AdError(ERROR_CODE_SESSION_LOADING, "ad request is repeat");
    public static final AdError REMOTE_CLOSED = new AdError(ERROR_CODE_REMOTE_CLOSED, "Remote closed");
    public static final AdError SERVER_ERROR = new AdError(ERROR_CODE_SERVER_ERROR, "Server Error");
    public static final AdError TEMPLATE_ERROR = new AdError(ERROR_CODE_TEMPLATE, "Template Error");
    /**
     * UN_INIT uses ERROR_CODE_NOT_INIT (1006), while SDK_NOT_INIT below uses
     * ERROR_CODE_SDK_NOT_INIT (-1).
     */
    public static final AdError UN_INIT = new AdError(ERROR_CODE_NOT_INIT, "No init");
    public static final AdError UNKNOWN = new AdError(ERROR_CODE_UNKNOWN, "unknown");

    /**
     * ----------------------------------------------------------------sub error code----------------------------------------------------------------
     */

    /**
     * 未知
     */
    public static final int ERROR_SUB_CODE_UNKNOWN = 10000;
    /**
     * 降级失败
     */
    public static final int ERROR_SUB_CODE_DOWNGRADE_FAIL = 10001;
    /**
     * SDK 尚未初始化
     */
    public static final int ERROR_SUB_CODE_NO_INIT = 10002;
    /**
     * 无网络
     */
    public static final int ERROR_SUB_CODE_NO_NETWORK = 10003;
    /**
     * 重复请求
     */
    public static final int ERROR_SUB_CODE_REPEAT_REQUEST = 10004;
    /**
     * 请求指令数据皆为空（没有具体错误码）
     */
    public static final int ERROR_SUB_CODE_EMPTY_MEDIATION = 10005;
    /**
     * SlotKey 为空
     */
    public static final int ERROR_SUB_CODE_EMPTY_SLOT = 10006;
    /**
     * 图片错误
     */
    public static final int ERROR_SUB_CODE_IMAGE_ERROR = 10007;
    /**
     * 请求超时
     */
    public static final int ERROR_SUB_CODE_TIMEOUT = 10008;
    /**
     * 广告为空
     */
    public static final int ERROR_SUB_CODE_AD_IS_NULL = 10009;
    /**
     * 广告对象为空
     */
    public static final int ERROR_SUB_CODE_ADAPTER_IS_NULL = 10010;
    /**
     * 广告缓存池中缺少对应级别资产
     */
    public static final int ERROR_SUB_CODE_ASSERT_IS_NULL = 10011;
    /**
     * Session 为空
     */
    public static final int ERROR_SUB_CODE_SESSION_IS_NULL = 10012;
    /**
     * 广告曝光后被关闭
     */
    public static final int ERROR_SUB_CODE_AD_CLOSED = 10013;
    /**
     * 广告类型未知
     */
    public static final int ERROR_SUB_CODE_AD_TYPE_UNKNOWN = 10014;
    /**
     * 媒体指令数据为空
     */
    public static final int ERROR_SUB_CODE_FETCH_AD_MEDIATION_EMPTY = 10015;
    /**
     * 广告类型错误
     */
    public static final int ERROR_SUB_CODE_FETCH_AD_AD_TYPE_INVALIDE = 10016;
    /**
     * 广告类型不匹配
     */
    public static final int ERROR_SUB_CODE_FETCH_AD_AD_TYPE_NOT_MATCH = 10017;
    /**
     * 网盟指令请求无广告
     */
    public static final int ERROR_SUB_CODE_FETCH_AD_NODE_EMPTY = 10018;
    /**
     * 所有广告网盟 NodeKey 为空
     */
    public static final int ERROR_SUB_CODE_FETCH_AD_NO_NEXT_AD_NODE = 10019;
    /**
     * 竞价网盟请求超时
     */
    public static final int ERROR_SUB_CODE_BIDDING_NODE_TIMEOUT = 10020;
    /**
     * 竞价网盟广告为空
     */
    public static final int ERROR_SUB_CODE_BIDDING_ADN_EMPTY = 10021;
    /**
     * 服务端返回指令中有对应的错误码
     */
    public static final int ERROR_SUB_CODE_BIDDING_FROM_SERVER = 10022;
    /**
     * Sub codes 10023 to 10025, 10027 and 10028 each pair with main code ERROR_CODE_FREQUENT in
     * one of the ADN_FREQUENT_* presets.
     */
    public static final int ERROR_SUB_CODE_FRENENTY_SHOW_COUNT = 10023;
    /**
     * 超过次数请求
     */
    public static final int ERROR_SUB_CODE_FRENENTY_SEND_COUNT = 10024;
    public static final int ERROR_SUB_CODE_FRENENTY_SHOW_INTERVAL = 10025;
    public static final int ERROR_SUB_CODE_HUICHUAN_NATIVE_AD_COVER_EMPTY = 10026;
    /**
     * 网盟无填充次数过多
     */
    public static final int ERROR_SUB_CODE_EXL_NOFILL = 10027;
    /**
     * 超低价
     */
    public static final int ERROR_SUB_CODE_EXL_PRICE = 10028;
    /**
     * From here the sub codes run in separate blocks starting at 20001, 30001 and 40000;
     * FILTER_ERROR and CACHE_ERROR use 20005 and 20004 from the first block.
     */
    public static final int ERROR_SUB_CODE_IS_NEW_USER = 20001;
    public static final int ERROR_SUB_CODE_NO_COMMERCIAL = 20002;
    public static final int ERROR_SUB_CODE_MEDIATION_IS_NULL = 20003;
    public static final int ERROR_SUB_CODE_NO_NORMAL_CACHE = 20004;
    public static final int ERROR_SUB_CODE_NORMAL_IMG_FAIL = 20005;
    public static final int ERROR_SUB_CODE_GETAD_FROM_SERVER = 20006;
    public static final int ERROR_SUB_CODE_SHOW_COUNT_LIMITED = 20007;
    public static final int ERROR_SUB_CODE_SHOW_TIME_LIMITED = 20008;
    public static final int ERROR_SUB_CODE_SCENE_LIMITED = 20009;
    public static final int ERROR_SUB_CODE_MEDIATION_RESPONE_NULL = 30001;
    public static final int ERROR_SUB_CODE_MEDIATION_JSON_PARSE_FAIL = 30002;
    public static final int ERROR_SUB_CODE_MEDIATION_JSON_NULL = 30003;
    public static final int ERROR_SUB_CODE_MEDIATION_EMPTY_PLACEMENT = 30004;
    public static final int ERROR_SUB_CODE_MEDIATION_NETWORK_ERROR = 30005;
    public static final int ERROR_SUB_CODE_MEDIATION_EMPTY = 30007;
    public static final int ERROR_SUB_CODE_MEDIATION_UNION_EMPTY = 30008;
    public static final int ERROR_SUB_CODE_MEDIATION_GLOBAL_EMPTY = 30009;
    public static final int ERROR_SUB_CODE_MEDIATION_DATA_EMPTY = 30010;
    public static final int ERROR_SUB_CODE_DELIVERY_PARAM_INVALIDATE = 40000;
    public static final int ERROR_SUB_CODE_WRAPPER_REDIRECT_URL_INVALIDATE = 40001;
    public static final int ERROR_SUB_CODE_WRAPPER_REDIRECT_OVER_LIMIT = 40002;
    public static final int ERROR_SUB_CODE_WRAPPER_NO_MATCH_MEDIA_OTHRER = 40003;
    public static final int ERROR_SUB_CODE_WRAPPER_RESPONSE_PROCESS_ERROR = 40004;
    public static final int ERROR_SUB_CODE_WRAPPER_REQUEST_FAILED = 40005;
    public static final int ERROR_SUB_CODE_WRAPPER_NOT_WRAPPER_NODE = 40006;
    public static final int ERROR_SUB_CODE_WRAPPER_NOT_AD_NODE = 40007;
    public static final int ERROR_SUB_CODE_VAST_XML_PARAM_EXCEPTION = 40008;
    public static final int ERROR_SUB_CODE_VAST_PARAM_UNKNOWN = 40009;
    /**
     * 没有匹配的媒体：mimeType 不支持
     */
    public static final int ERROR_SUB_CODE_WRAPPER_NO_MATCH_MEDIA_MIMETYPE_NOSUPPORT = 400031;
    /**
     * 没有匹配的媒体：媒体节点为空
     */
    public static final int ERROR_SUB_CODE_WRAPPER_NO_MATCH_MEDIA_NODE_EMPTY = 400030;
    /**
     * 没有匹配的媒体：url 为空
     */
    public static final int ERROR_SUB_CODE_WRAPPER_NO_MATCH_MEDIA_URL_EMPTY = 400032;
    /**
     * 没有匹配的媒体：码率不匹配
     */
    public static final int ERROR_SUB_CODE_WRAPPER_NO_MATCH_MEDIA_BITRATE_NOMATCH = 400034;
    /**
     * 没有匹配的媒体：宽高比差距不匹配
     */
    public static final int ERROR_SUB_CODE_WRAPPER_NO_MATCH_MEDIA_WIDTH_HEIGHT_GAP_NOTMATCH = 400033;

    /**
     * ---------------------------------------------------------------- error message----------------------------------------------------------------
     */
    public static final AdError IMAGE_CHECK_ERROR = new AdError(ERROR_CODE_INTERNAL_ERROR, ERROR_SUB_CODE_IMAGE_ERROR, "image not complete");
    /**
     * Built with the code-only constructor, so its message is the empty string and its sub code
     * -1.
     */
    public static final AdError SUCCESS = new AdError(ERROR_CODE_AD_IS_SUCCESS);
    /**
     * FILTER_ERROR and CACHE_ERROR share main code 1002 with INTERNAL_ERROR; only the sub code
     * (20005 or 20004) and the message tell them apart.
     */
    public static final AdError FILTER_ERROR = new AdError(ERROR_CODE_INTERNAL_ERROR, ERROR_SUB_CODE_NORMAL_IMG_FAIL, "get data with check failed");
    public static final AdError CACHE_ERROR = new AdError(ERROR_CODE_INTERNAL_ERROR, ERROR_SUB_CODE_NO_NORMAL_CACHE, "no effect ad");
    public static final AdError EXPIRED = new AdError(ERROR_CODE_EXPIRED, "ad expired");
    public static final AdError CONFIG_ERROR = new AdError(ERROR_CODE_CONFIG_ERROR, "Config Error");
    /**
     * Same main code 1014 as CONFIG_ERROR and no sub code, so only the message distinguishes the
     * two.
     */
    public static final AdError SLOT_ERROR = new AdError(ERROR_CODE_CONFIG_ERROR, "fetch slotKey error");
    /**
     * A preset whose sub code is set: main code 1021 with sub code 10008.
     */
    public static final AdError TIMEOUT = new AdError(ERROR_CODE_TIMEOUT, ERROR_SUB_CODE_TIMEOUT, "request timeout");
    public static final AdError SDK_NOT_INIT = new AdError(ERROR_CODE_SDK_NOT_INIT, "Sdk not init");
    public static final AdError BIDDING_ERROR = new AdError(ERROR_CODE_BIDDING_ERROR, "bidding error");
    public static final AdError FREQUENT_ERROR = new AdError(ERROR_CODE_REQUEST_FREQUENT, "Requests are too frequent");
    public static final AdError CACHE_POOL_FULL = new AdError(ERROR_CODE_CACHE_POOL_FULL, "The cache pool is full");
    /**
     * Reports a bidding timeout under main code 1002 rather than ERROR_CODE_BIDDING_ERROR, which
     * EMPTY_BID_ADN_ERROR uses.
     */
    public static final AdError BIDDING_NODE_TIMEOUT = new AdError(ERROR_CODE_INTERNAL_ERROR, ERROR_SUB_CODE_BIDDING_NODE_TIMEOUT, "bidding node timeout.");
    public static final AdError EMPTY_BID_ADN_ERROR = new AdError(ERROR_CODE_BIDDING_ERROR, ERROR_SUB_CODE_BIDDING_ADN_EMPTY, "bidding adns empty");
    public static final AdError CREATE_ADN_FAIL = new AdError(ERROR_CODE_CREATE_ADN_FAIL, "create adn fail.");
    /**
     * All five ADN_FREQUENT_* presets share main code 1020, so a caller must read the sub code to
     * learn which limit was hit, e.g. 10025 for a too-short show interval.
     */
    public static final AdError ADN_FREQUENT_SHOW_COUNT = new AdError(ERROR_CODE_FREQUENT, ERROR_SUB_CODE_FRENENTY_SHOW_COUNT, "adn show count too frenquent");
    public static final AdError ADN_FREQUENT_SEND_COUNT = new AdError(ERROR_CODE_FREQUENT, ERROR_SUB_CODE_FRENENTY_SEND_COUNT, "adn request count too frenquent");
    public static final AdError ADN_FREQUENT_SHOW_INTERVAL = new AdError(ERROR_CODE_FREQUENT, ERROR_SUB_CODE_FRENENTY_SHOW_INTERVAL, "adn show interval too short");
    public static final AdError ADN_FREQUENT_EXL_NOFILL = new AdError(ERROR_CODE_FREQUENT, ERROR_SUB_CODE_EXL_NOFILL, "adn too many no fill");
    public static final AdError ADN_FREQUENT_EXL_PRICE = new AdError(ERROR_CODE_FREQUENT, ERROR_SUB_CODE_EXL_PRICE, "adn price too low");
    public static final AdError AD_FORBIDDEN = new AdError(ERROR_CODE_AD_FORBIDDEN, "ad forbidden (form huichuan ad_forbidden)");
    /**
     * Defaults to -1 so that constructors without a sub code report -1, not 0.
     */
    private int mErrorSubCode = -1;
    /**
     * Stays 0 when only the message constructor is used.
     */
    private int mErrorCode;
    private String mErrorMessage;
    /**
     * Set only through addRequestInfo; appendMessage does not carry it into its copy.
     */
    private RequestInfo mRequestInfo;

    /**
     * Leaves the main code at 0 and the sub code at -1.
     */
    public AdError(String errorMessage) {
        this.mErrorMessage = errorMessage;
    }

    /**
     * Delegates with an empty message, so getErrorMessage returns "" rather than null.
     */
    public AdError(int errorCode) {
        this(errorCode, "");
    }

    public AdError(int errorCode, String errorMessage) {
        this.mErrorCode = errorCode;
        this.mErrorMessage = errorMessage;
    }

    /**
     * Sets no message, so getErrorMessage returns null and toString prints "null" in its place.
     */
    public AdError(int errorCode, int errorSubCode) {
        this.mErrorCode = errorCode;
        this.mErrorSubCode = errorSubCode;
    }

    public AdError(int errorCode, int errorSubCode, String errorMessage) {
        this.mErrorCode = errorCode;
        this.mErrorSubCode = errorSubCode;
        this.mErrorMessage = errorMessage;
    }

    /**
     * Changes this object and returns it for chaining; called on a shared preset such as NO_FILL,
     * the attached info is seen by every later user of that preset until replaced.
     */
    public AdError addRequestInfo(@Nullable RequestInfo requestInfo) {
        this.mRequestInfo = requestInfo;
        return this;
    }

    /**
     * Builds a new AdError instead of changing this one, with the new text first:
     * NO_FILL.appendMessage("adn x") gives code 1001, sub code -1 and message "adn x : No Fill".
     * The request info is not copied, and a null current message becomes the text "null".
     */
    public AdError appendMessage(String message) {
        return new AdError(mErrorCode, mErrorSubCode, message + " : " + mErrorMessage);
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public int getErrorSubCode() {
        return mErrorSubCode;
    }

    @Nullable
    public RequestInfo getRequestInfo() {
        return mRequestInfo;
    }

    /**
     * Mutates in place; on a shared static preset this affects every holder.
     */
    public void setErrorSubCode(int errorSubCode) {
        this.mErrorSubCode = errorSubCode;
    }

    @NonNull
    @Override
    public String toString() {
        // For TIMEOUT this yields "errorCode : 1021, errorSubCode : 10008, errorMessage : request
        // timeout".
        return "errorCode : " + mErrorCode + ", errorSubCode : " + mErrorSubCode + ", errorMessage : " + mErrorMessage;
    }

    /**
     * String state codes "0" to "4", kept apart from the integer codes above; nothing in this
     * class reads them.
     */
    public static class STATE {

        public static final String STATE_RESULT_NULL = "0";
        public static final String STATE_TIME_FAIL = "1";
        public static final String STATE_IMG_FAIL = "2";
        public static final String STATE_IMG_MISS = "3";
        public static final String STATE_CACHE_NULL = "4";
    }
}
