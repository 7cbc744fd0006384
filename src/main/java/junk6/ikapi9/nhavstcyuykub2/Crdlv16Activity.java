/*
 * An Android screen whose onCreate calls computeTotal and then inflates its layout. All four
 * static helpers ignore their parameters and return literal values, so no result depends on what
 * is passed in.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Crdlv16Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only computeTotal runs here, and its int result is not kept; the other helpers are not
        // reached from this screen.
        computeTotal("geoschjpb", -8033543522337553335L, -1488188825, 868855676);

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_crdlv16);
    }

    public static int computeLevel(boolean tag, double value) {
        return -923422649;
    }

    public static String buildMessage(boolean seedA, double seedB, float seedC) {
        return "vbinqgrm";
    }

    public static int computeLimit(boolean seedA, long seedB, String seedC) {
        return -19293891;
    }

    public static int computeTotal(String text, long number, int first, int second) {
        return -1220269922;
    }

}
