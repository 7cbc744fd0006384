package wx;

/**
 * The pay platforms a pay record names as its channel.
 */
public final class ShareParams {

    public static final class Platform {
        public static final String WECHAT = "wechat";
        /** Pay through a third-party wallet (Alipay): the record carries its app id. */
        public static final String THIRD_PARTY = "alipay";

        private Platform() {
        }
    }

    private ShareParams() {
    }
}
