package app.sdk.core.debug;

import android.content.Context;

import reward.DebugDialog;

/** Opens the debug dialog (a hidden gesture on the about and settings pages). */
public final class DebugPanel {

    private DebugPanel() {
    }

    public static void open(Context context) {
        if (context != null) {
            new DebugDialog(context).show();
        }
    }

    /** Same as open. */
    public static void show(Context context) {
        open(context);
    }
}
