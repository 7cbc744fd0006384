package com.elravo.sdk.business.config.biz;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.elravo.common.ForceAdConfig;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.util.ThreadUtil;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * Loads the reader's forced-ad switches (feed ads between chapters) from the SDK's
 * "force_ad_config" server path; the app's extra info goes along as the request body. The
 * listener hears on the main thread.
 */
public class ForceAdConfigLoader {

    public static void loadForceAdConfig(@NonNull Context context, @NonNull final HashMap<String, Object> extraInfo, @NonNull final ForceAdConfig.ConfigListener listener) {
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String answer = post(ServerConfig.getServerUrl("force_ad_config"), new JSONObject(extraInfo).toString());
                    final ForceAdConfig config = JSON.parseObject(answer, ForceAdConfig.class);
                    if (config != null) {
                        config.sourceData = answer;
                    }
                    ThreadUtil.post(2, new Runnable() {
                        @Override
                        public void run() {
                            if (config != null && config.isValid()) {
                                listener.onLoaded(config);
                            } else {
                                listener.onError(-1, "invalid force ad config");
                            }
                        }
                    });
                } catch (final Exception e) {
                    ThreadUtil.post(2, new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(-1, String.valueOf(e.getMessage()));
                        }
                    });
                }
            }
        });
    }

    private static String post(String url, String body) throws java.io.IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
