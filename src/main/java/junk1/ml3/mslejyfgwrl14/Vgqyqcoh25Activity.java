/*
 * Displays one layout-backed screen; onCreate calls getTotal, which returns one fixed long, and
 * discards it before inflating the layout.
 */
package junk1.ml3.mslejyfgwrl14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vgqyqcoh25Activity extends Activity {

    public static long getTotal() {

        return 8683711743222871312L;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState); Vgqyqcoh25Activity.getTotal(); setContentView(R.layout.junk1_ml3_mslejyfgwrl14_activity_vgqyqcoh25); }
}
