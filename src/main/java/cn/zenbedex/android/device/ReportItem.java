package cn.zenbedex.android.device;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of the ReportQueue: the collected data (extra) and, when collecting failed, the
 * failure text (info). An entry with info counts as an error and goes to the front of the queue.
 */
public class ReportItem {

    public String info;

    public JSONObject extra;

    public ReportItem(JSONObject extra, String info) {
        this.extra = extra;
        this.info = info;
    }

    public boolean hasError() {
        return info != null;
    }

    public boolean isEmpty() {
        return info == null && extra == null;
    }

    /**
     * The data fields with the failure text, if any, under "info"; an empty object when neither
     * is set.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (extra != null) {
                for (java.util.Iterator<String> keys = extra.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    json.put(key, extra.get(key));
                }
            }
            if (info != null) {
                json.put("info", info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
