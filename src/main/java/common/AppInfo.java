package common;

/**
 * Facts about the running app that ad requests carry.
 */
public class AppInfo {

    /** The HTTP user agent of this process, or an empty string. */
    public static String getUserAgent() {
        return System.getProperty("http.agent", "");
    }
}
