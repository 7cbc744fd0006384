package com.elravo.adn.custom.feedback;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.api.ApiConfig;
import com.elravo.sdk.util.ThreadUtil;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Sends a custom network's win notice (FeedbackBuilder) to the SDK's feedback server, off the
 * main thread; best effort.
 */
public class FeedbackReporter {

    public static void report(@Nullable Map<String, String> notice) {
        if (notice == null) {
            return;
        }
        Uri.Builder builder = Uri.parse(ApiConfig.getServerUrl() + "feedback").buildUpon();
        for (Map.Entry<String, String> entry : notice.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        final String url = builder.build().toString();
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    connection.getResponseCode();
                } catch (Exception ignored) {
                    // best effort
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }
}
