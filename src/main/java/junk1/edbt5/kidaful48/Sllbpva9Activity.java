/*
 * Shows a screen by setting its layout in onCreate and then calling setAnchor; the static getters
 * return constants and setAnchor stores nothing.
 */
package junk1.edbt5.kidaful48;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Sllbpva9Activity extends Activity {

    public static float getSpacing(String text) {
        return 0.48191005f;
    }

    /**
     * Has an empty body, so neither argument reaches any field or view.
     */
    public static void setAnchor(float amount, double value) {
    }

    public static int getIndex(String text, float amount) {
        return -360438035;
    }

    public static long getDuration(long time, boolean flag) {
        return 3036761786963200292L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_edbt5_kidaful48_activity_sllbpva9);
        setAnchor(0.4350528f, 0.14085294370585366);
    }
}
