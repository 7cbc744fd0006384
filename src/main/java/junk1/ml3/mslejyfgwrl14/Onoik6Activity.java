/*
 * Displays one layout-backed screen. onCreate calls applyLabel, whose body is empty, before
 * inflating the layout. The other helpers, including computeScore after onCreate, return constants
 * regardless of their arguments.
 */
package junk1.ml3.mslejyfgwrl14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Onoik6Activity extends Activity {

    public static boolean isAvailable() {

        return true;

    }

    public static void applyLabel(int id, float size, String label) {

    }

    /**
     * Same priority for every weight.
     */
    public static int getPriority(float weight) {

        return 732925134;

    }

    static public long getDeadline() {

        return -7693301944456939292L;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState); Onoik6Activity.applyLabel(1259908531, 0.021562457F, "ehhvfkbtl"); setContentView(R.layout.junk1_ml3_mslejyfgwrl14_activity_onoik6); }

    public static float computeScore(float base, long time) {

        return 0.5600628F;

    }
}
