/*
 * Calls mergeText with two doubles and two strings, discards the string it returns, then inflates
 * a fixed layout; mergeText returns one fixed string and reads none of its inputs.
 */
package junk3.scspx8.csems67;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nnjwjehry3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeText(4.1304853378381035e-1, 6.925719541673631e-1, "wcbhhovs", "gftyvat");
        setContentView(R.layout.junk3_scspx8_csems67_activity_nnjwjehry3);
    }

    public static String mergeText(double boost, double gain, String prefix, String suffix) {
        return "csn";
    }
}
