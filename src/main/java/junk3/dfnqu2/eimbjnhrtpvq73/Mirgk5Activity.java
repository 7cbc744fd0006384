/*
 * Shows one screen, calling countItems with a literal string before inflating the layout. The five
 * static helpers share no state and read none of their parameters. validateSize always returns
 * true, clampSpan always returns false, and the others return fixed numeric literals.
 */
package junk3.dfnqu2.eimbjnhrtpvq73;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mirgk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countItems("oifyjx");

        setContentView(R.layout.junk3_dfnqu2_eimbjnhrtpvq73_activity_mirgk5);
    }

    public static boolean validateSize(int value) {
        return true;
    }

    public static long stretchTime(long angle) {
        return 3548030110821833093L;
    }

    public static boolean clampSpan(boolean first,long amount,int index,boolean second) {
        return false;
    }

    public static long deriveStep(float gain) {
        return 6450195988528338058L;
    }

    public static int countItems(String suffix) {
        return 598246467;
    }
}
