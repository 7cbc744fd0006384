/*
 * Displays one layout-backed screen. onCreate inflates the layout, then calls getMinSize and
 * ignores the result. The size getters return fixed ints, and the remaining helpers have empty
 * bodies.
 */
package junk1.ml3.mslejyfgwrl14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qupehah10Activity extends Activity {

    public static int getMaxSize() {

        return 1208837556;

    }

    public static void sendNotice(boolean urgent, boolean silent, String message) {

    }

    public static int getMinSize() {

        return 1299413027;

    }

    public static void adjustPadding(int padding, boolean horizontal, boolean vertical) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState); setContentView(R.layout.junk1_ml3_mslejyfgwrl14_activity_qupehah10); Qupehah10Activity.getMinSize(); }
}
