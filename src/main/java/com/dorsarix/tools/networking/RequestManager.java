package com.dorsarix.tools.networking;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Sends requests as form posts to their base URL.
 */
public class RequestManager {

    private static final RequestManager INSTANCE = new RequestManager();

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public Call request(Request request) {
        return new Call(request);
    }

    /**
     * Posts the parameters form-encoded and returns the status and body; a failure to connect
     * gives code -1.
     */
    public static ResultMsg send(String url, String method, Map<String, String> params, int connectTimeout, int readTimeout) {
        HttpURLConnection connection = null;
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            connection.setRequestMethod(method == null ? "POST" : method);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = "";
            if (in != null) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                in.close();
                text = buffer.toString("UTF-8");
            }
            return new ResultMsg(code, connection.getResponseMessage(), text);
        } catch (Exception e) {
            return new ResultMsg(-1, String.valueOf(e.getMessage()), "");
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static class Call {
        private final Request request;

        Call(Request request) {
            this.request = request;
        }

        public ResultMsg excusePopRequest() {
            String url = request.getBaseUrl();
            if (url != null && url.endsWith("?")) {
                url = url.substring(0, url.length() - 1);
            }
            return send(url, request.getRequestMethod(), request.toParams(), 5000, 5000);
        }
    }
}
