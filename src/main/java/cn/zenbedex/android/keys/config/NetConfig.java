package cn.zenbedex.android.keys.config;

/**
 * Network settings of the fingerprint and crash uploads. The server is this machine: the system
 * property qqf.server (default http://127.0.0.1:18080/) plus the path prefix zenbedex/.
 */
public class NetConfig {

    /**
     * When set, TLS sockets are narrowed to BaseSigner's protocol list.
     */
    public static boolean restrictProtocols = false;

    /**
     * Connect and read timeout in milliseconds.
     */
    public static int timeout = 10000;

    public static String baseUrl() {
        String server = System.getProperty("qqf.server", "http://127.0.0.1:18080/");
        if (!server.endsWith("/")) {
            server = server + "/";
        }
        return server + "zenbedex/";
    }
}
