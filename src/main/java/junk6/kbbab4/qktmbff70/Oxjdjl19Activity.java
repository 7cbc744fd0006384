/*
 * Calls isVisible, ignores the true it returns, and inflates a fixed layout; adjustPosition and
 * refreshView have empty bodies, so they change no view.
 */
package junk6.kbbab4.qktmbff70;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Oxjdjl19Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isVisible();

        setContentView(R.layout.junk6_kbbab4_qktmbff70_activity_oxjdjl19);
    }

    static public void adjustPosition(float thresholdValue2, float countValue) {
    }

    static public boolean isVisible() {
        return true;
    }

    static public double ratioBetween(boolean offsetValue, boolean limitValue) {
        return 0.3500288023754927;
    }

    /**
     * The same negative index comes back for any label, null included.
     */
    static public int indexOfKey(String labelCode) {
        return -858012517;
    }

    static public void refreshView() {
    }
}
