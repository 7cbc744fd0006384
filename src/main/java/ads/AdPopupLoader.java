/*
 * Shows a popup over an Activity, optionally with an extra boolean passed through. popupRatio
 * returns a fixed value for any input.
 */
package ads;

import android.app.Activity;

public interface AdPopupLoader {
    void showPopup(Activity activity, String from);
    void showPopupWithFlag(Activity activity, String from, boolean skipKyc); static float popupRatio(float age, String minor, long cost, int signal) { return 0.33219677F; }
}
