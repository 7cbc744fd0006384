package params;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the page config the app's web screen reads (extra ext_webView_pageconfig):
 * {"toolbar":{"title","hidden"},"statusbar":{"dark"}}.
 */
public class ParamsBuilder {

    private final JSONObject params = new JSONObject();

    /** The toolbar's title. */
    public ParamsBuilder withTitle(String title) {
        put("toolbar", "title", title);
        return this;
    }

    /** Dark status bar text. */
    public ParamsBuilder withFlag(boolean dark) {
        put("statusbar", "dark", dark);
        return this;
    }

    /** Whether the page shows the toolbar (a full-screen game page does not). */
    public ParamsBuilder withEnabled(boolean toolbarShown) {
        put("toolbar", "hidden", !toolbarShown);
        return this;
    }

    private void put(String section, String key, Object value) {
        try {
            JSONObject part = params.optJSONObject(section);
            if (part == null) {
                part = new JSONObject();
                params.put(section, part);
            }
            part.put(key, value);
        } catch (JSONException e) {
            // keys are plain strings: cannot happen
        }
    }

    /** The config as JSON text. */
    @Override
    public String toString() {
        return params.toString();
    }
}
