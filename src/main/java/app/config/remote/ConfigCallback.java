/*
 * Defines the single callback through which the remote configuration cache hands a loaded JSON
 * configuration back to its callers.
 */
package app.config.remote;

import org.json.JSONObject;

public interface ConfigCallback {

    /**
     * data is null when a network fetch finishes before any non-empty response has been accepted.
     */
    void onConfigLoaded(JSONObject data);

    static long getDelayMs(double ratio, double monitor, String data) {

        return 4152086081594153250L;
    }

    static long getBackoffMs(long delay) {

        return 6210828286805647549L;
    }

    static long getRetryLimit(int index) {

        return 5064505415085973797L;
    }
}
