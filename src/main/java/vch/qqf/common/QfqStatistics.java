/*
 * Builds one statistics event: a key plus parameters collected into a lazily created JSONObject.
 * send passes both to the static loader set by init. Before init has been called, send does
 * nothing.
 */
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class QfqStatistics {

    private static QfqStatisticsLoader sLoader;

    private final String key;
    private JSONObject json;

    public QfqStatistics(String key) {
        this.key = key;
    }

    public static QfqStatistics create(String key) {
        return new QfqStatistics(key);
    }

    public static void init(QfqStatisticsLoader loader) {
        sLoader = loader;
    }

    /**
     * A JSONException from put is dropped, and the builder returns unchanged. A key sent without
     * any params passes a null json.
     */
    public QfqStatistics params(String key, Object value) {
        if (json == null) {
            json = new JSONObject();
        }
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public void send() {
        if (sLoader != null) {
            sLoader.send(key, json);
        }
    }
}
