package cn.zenbedex.android;

import java.net.ServerSocket;

import localserver.DeviceAuthServer;

/** What the device tests share: the local device auth server on a free port, optionally as the SDK's server ("qqf.server"). */
public final class DeviceAuthTestSupport {

    private static String previousServer;
    private static boolean pointed;

    private DeviceAuthTestSupport() {
    }

    /** Starts the server on a free port and returns the port. */
    public static int start() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        DeviceAuthServer.stop();
        DeviceAuthServer.start(port);
        return port;
    }

    /** As start(), with "qqf.server" pointed at the server until stop() puts the earlier value back. */
    public static int startAsSdkServer() throws Exception {
        int port = start();
        previousServer = System.getProperty("qqf.server");
        pointed = true;
        System.setProperty("qqf.server", "http://127.0.0.1:" + port + "/");
        return port;
    }

    public static void stop() {
        DeviceAuthServer.stop();
        if (pointed) {
            pointed = false;
            if (previousServer == null) {
                System.clearProperty("qqf.server");
            } else {
                System.setProperty("qqf.server", previousServer);
            }
        }
    }
}
