package com.elravo.adn.huichuan.feedback;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.api.ApiConfig;
import com.elravo.sdk.util.ThreadUtil;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Sends Feedback reports to the ad server's "feedback" path (a GET with the report as query
 * parameters), in the background; a failed send is dropped.
 */
public class FeedbackReporter {

    /** The URL a report goes to. */
    public static String buildUrl(Map<String, String> params) {
        Uri.Builder builder = Uri.parse(ApiConfig.getServerUrl() + "feedback").buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    /** Reports a click; the click's place on screen is already part of its ad's click URL. */
    public static void report(@Nullable Feedback feedback, @Nullable Object clickInfo) {
        report(feedback);
    }

    public static void report(@Nullable Feedback feedback) {
        if (feedback == null) {
            return;
        }
        report(feedback.toParams());
    }

    /** Sends report parameters as they are (a custom network's win notice, FeedbackBuilder's map, too). */
    public static void report(@Nullable Map<String, String> params) {
        if (params == null) {
            return;
        }
        final String url = buildUrl(params);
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
