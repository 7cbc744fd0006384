package app.device;

import android.app.Activity;
import android.os.Process;

/** Ends the app: after the user declined the privacy terms, or on a device the app refuses to run on. */
public final class ProcessInitializer {

    private ProcessInitializer() {
    }

    /** Closes the app's screens and ends its process. */
    public static void start(Activity activity) {
        if (activity != null) {
            activity.finishAffinity();
        }
        Process.killProcess(Process.myPid());
    }

    /** The user declined the privacy terms: the app cannot be used, so it closes. */
    public static void onPrivacyDeclined(Activity activity) {
        start(activity);
    }
}
