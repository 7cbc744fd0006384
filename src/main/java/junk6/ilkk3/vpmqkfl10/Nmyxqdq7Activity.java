/*
 * Activity that, when created, runs a token check on a literal, ignores the answer, and shows its
 * layout; each of its four static helpers returns a constant.
 */
package junk6.ilkk3.vpmqkfl10;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nmyxqdq7Activity extends Activity {

    public static float measureWidth (String valA, float valB, int valC, float min) {
        return 0.383506F;
    }

    public static float baseScale () {
        return 0.96226984F;
    }

    public static float offsetRatio () {
        return 0.056548357F;
    }

    /**
     * False for any label, including null, since the argument is never read.
     */
    public static boolean validateToken (String label) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Nmyxqdq7Activity.validateToken("qjcwb");

        setContentView(R.layout.junk6_ilkk3_vpmqkfl10_activity_nmyxqdq7);
    }

}
