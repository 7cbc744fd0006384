package sdk.ad.core.base.error;

/**
 * Error codes the ad loaders report to their listeners, one range per ad type.
 */
public enum AdErrorCode {
    SPLASH_LOAD_ERROR(10001, "splash ad load error"),
    SPLASH_RENDER_ERROR(10002, "splash ad render error"),
    SPLASH_CONTAINER_INVISIBLE(10003, "splash ad container invisible"),
    SPLASH_UNKNOWN_ERROR(10099, "splash ad unknown error"),

    REWARD_VIDEO_LOAD_ERROR(20001, "reward video load error"),
    REWARD_VIDEO_NOT_READY(20002, "reward video not ready"),
    REWARD_VIDEO_SHOW_ERROR(20003, "reward video show error"),
    REWARD_VIDEO_UNKNOWN_ERROR(20099, "reward video unknown error"),

    INTERACTION_LOAD_ERROR(30001, "interaction ad load error"),
    INTERACTION_NOT_READY(30002, "interaction ad not ready"),
    INTERACTION_UNKNOWN_ERROR(30099, "interaction ad unknown error"),

    FEED_LOAD_ERROR(40001, "feed ad load error"),
    FEED_EMPTY_AD(40002, "feed ad empty"),
    FEED_RENDER_FAILED(40003, "feed ad render failed"),
    FEED_TYPE_ERROR(40004, "feed ad type error"),
    FEED_UNKNOWN_ERROR(40099, "feed ad unknown error"),

    BANNER_LOAD_ERROR(50001, "banner ad load error"),
    BANNER_EMPTY_AD(50002, "banner ad empty"),
    BANNER_RENDER_FAILED(50003, "banner ad render failed");

    private final int errorCode;
    private final String message;

    AdErrorCode(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
