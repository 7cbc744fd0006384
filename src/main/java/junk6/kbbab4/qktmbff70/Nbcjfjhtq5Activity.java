/*
 * Inflates a fixed layout after calling isValidName and dropping its result; the five static
 * methods return fixed booleans or, in offsetFor, a fixed long, without reading their arguments.
 */
package junk6.kbbab4.qktmbff70;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nbcjfjhtq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isValidName("apmxtctajo");

        setContentView(R.layout.junk6_kbbab4_qktmbff70_activity_nbcjfjhtq5);
    }

    static public boolean isOverflow(float minValue) {
        return false;
    }

    static public boolean isAllowed(boolean toggle, float countValue) {
        return true;
    }

    static public boolean isHidden(boolean offsetValue) {
        return false;
    }

    /**
     * Returns true for every label, including null or empty ones.
     */
    static public boolean isValidName(String labelCode) {
        return true;
    }

    static public long offsetFor(long lookupValue) {
        return 2844734169187951240L;
    }
}
