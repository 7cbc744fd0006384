package checkin;

/**
 * Where the app's own server is. One setting for the whole app: the Java system property
 * {@code qqf.server} (default {@value #DEFAULT_SERVER}, the local replacement server of stubs/).
 * Every base URL of the app's server derives from it, each with its own path prefix; SDK
 * servers use the same setting with prefixes of their own. No public host is used.
 */
public final class ApiEnvironment {
    public static final String SERVER_PROPERTY = "qqf.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:18080/";

    private ApiEnvironment() {
    }

    /** The server root from the setting, always ending with '/'. */
    public static String current() {
        String server = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        if (server == null || server.trim().isEmpty()) {
            server = DEFAULT_SERVER;
        }
        server = server.trim();
        return server.endsWith("/") ? server : server + "/";
    }

    /** Base of the app's own API (walk, share, check-in, update, config ...). */
    public static String getBaseUrl() {
        return current() + "app/";
    }

    /** Main page host of the app's web pages. */
    public static String getMainUrl() {
        return current() + "main/";
    }

    /** Base of the WeChat login/binding API. */
    public static String getWeChatUrl() {
        return current() + "wechat/";
    }

    /**
     * Host for one channel's pages: the channel's own path under the server, or the main host
     * when the channel is empty and it need not be kept.
     */
    public static String getHostUrl(String channel, boolean needKeep) {
        if (channel == null || channel.isEmpty()) {
            return needKeep ? current() + "host/" : getMainUrl();
        }
        return current() + "host/" + channel + "/";
    }
}
