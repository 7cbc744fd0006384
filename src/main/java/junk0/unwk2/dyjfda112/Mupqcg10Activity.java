/*
 * Shows one screen from its layout resource after calling flagCheck, which returns false for every
 * input and whose result onCreate ignores.
 */
package junk0.unwk2.dyjfda112;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mupqcg10Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flagCheck(false, 1533637028);
        setContentView(R.layout.junk0_unwk2_dyjfda112_activity_mupqcg10);
    }
    public static boolean flagCheck(boolean z, int i) { return false; }
}
