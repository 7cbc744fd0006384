package com.elravo.adn.huichuan.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.net.NetCallback;
import com.elravo.sdk.util.ThreadUtil;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Small JSON requests of the Huichuan views (e.g. a live room's current stream), off the main
 * thread.
 */
public class NetHelper {

    /** GETs the url and hands on its JSON body; the callback runs on the worker thread. */
    public static void request(@Nullable final String url, final int timeoutMs, @NonNull final NetCallback<JSONObject> callback) {
        if (url == null || url.isEmpty()) {
            callback.onError(new IllegalArgumentException("no url"), url);
            return;
        }
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(timeoutMs);
                    connection.setReadTimeout(timeoutMs);
                    int code = connection.getResponseCode();
                    if (code != HttpURLConnection.HTTP_OK) {
                        callback.onError(new IllegalStateException("http " + code), url);
                        return;
                    }
                    callback.onSuccess(new JSONObject(read(connection.getInputStream())), url);
                } catch (Exception e) {
                    callback.onError(e, url);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }

    @NonNull
    static String read(@NonNull InputStream in) throws java.io.IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }
}
