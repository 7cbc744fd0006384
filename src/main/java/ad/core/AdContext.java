package ad.core;

import android.app.Activity;

import app.click.ClickDispatcher;

/**
 * What the template ad views share: the activity they are shown in and the dispatcher that hands
 * their clicks to the handler for the click's type.
 */
public class AdContext {

    private final Activity activity;
    private ClickDispatcher clickDispatcher;

    public AdContext(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public synchronized ClickDispatcher getClickDispatcher() {
        if (clickDispatcher == null) {
            clickDispatcher = new ClickDispatcher();
        }
        return clickDispatcher;
    }
}
