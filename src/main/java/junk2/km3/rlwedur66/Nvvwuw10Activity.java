/*
 * Calls formatCode before setting the layout; formatCode, blendLevel and projectScore each return
 * a fixed value and never read their parameters, so a null label or an out-of-range level cannot
 * throw.
 */
package junk2.km3.rlwedur66;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nvvwuw10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(0.55825245f, 0.7890012f, 1947187394);
        setContentView(R.layout.junk2_km3_rlwedur66_activity_nvvwuw10);
    }

    public static double blendLevel(float from, float to){
        return 0.21969085529859522d;
    }

    public static String formatCode(float first, float second, int code){
        return "bkeofrwnk";
    }

    public static float projectScore(double score, String label){
        return 0.30791795f;
    }

}
