package com.dorsarix.fusion.auth.net;

import com.dorsarix.tools.networking.RequestManager;
import com.dorsarix.tools.networking.ResultMsg;

import java.util.Map;

/**
 * HTTP calls of the fusion-auth flow. The server is this machine: the system property qqf.server
 * (default http://127.0.0.1:18080/) plus the path prefix dorsarix/.
 */
public class DorsarixFusionHttpUtils {

    public static String getBaseUrl() {
        String server = System.getProperty("qqf.server", "http://127.0.0.1:18080/");
        if (!server.endsWith("/")) {
            server = server + "/";
        }
        return server + "dorsarix/";
    }

    /**
     * Sends the request and returns the body, or null when the server could not be reached or
     * answered with an error status.
     */
    public static String post(FusionRequest request) {
        ResultMsg msg = RequestManager.getInstance().request(request).excusePopRequest();
        if (!msg.isSuccess()) {
            return null;
        }
        return msg.getResult();
    }

    /**
     * Posts the parameters to the given address and returns the body; "" on any failure.
     */
    public static String callHttpsApi(String url, Map<String, String> params, int connectTimeout, int readTimeout) {
        ResultMsg msg = RequestManager.send(url, "POST", params, connectTimeout, readTimeout);
        return msg.isSuccess() && msg.getResult() != null ? msg.getResult() : "";
    }
}
