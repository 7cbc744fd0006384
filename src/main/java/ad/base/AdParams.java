package ad.base;

import android.view.View;

/**
 * The data a template ad view is built from: its holder view and its component data (a
 * JSONObject whose "type" names the click handler).
 */
public class AdParams {

    private final View view;
    private final Object info;

    public AdParams(View view, Object info) {
        this.view = view;
        this.info = info;
    }

    public View getView() {
        return view;
    }

    public Object getInfo() {
        return info;
    }
}
