/*
 * Shows one screen from its layout resource, then calls scaleLong after setContentView and drops
 * its value. The static helpers share no state, and each returns a literal without reading its
 * parameters.
 */
package junk0.unwk2.dyjfda112;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ejjxsqex16Activity extends Activity {

    public static double ratioText(String str, boolean z, float f, String str2) { return 0.8894039834136591d; }
    public static long scaleLong(float f) { return 3216673189952362586L; }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_unwk2_dyjfda112_activity_ejjxsqex16);
        scaleLong(0.90967F);
    }
    /**
     * Both arguments are unused, so the label is the same for every call.
     */
    public static String labelInt(int i, boolean z) { return "mgwtkga"; }
    public static String readLabel() { return "kby"; }
    public static double scaleDouble(double d, float f) { return 0.6213165376821504d; }
}
