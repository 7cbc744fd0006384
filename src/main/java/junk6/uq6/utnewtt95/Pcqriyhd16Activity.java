/*
 * Only calls through to the superclass and inflates its layout. The four note helpers are static,
 * are not called from onCreate, and each returns a fixed value.
 */
package junk6.uq6.utnewtt95;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pcqriyhd16Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uq6_utnewtt95_activity_pcqriyhd16);
    }
    public static float noteWeight(int count, boolean flag) {return 0.32466418F;}
    public static double noteScore(boolean flag, boolean otherFlag) {return 0.11290438314657725;}
    /**
     * Both ints, the text and the ratio are ignored, so no overflow or null issue arises.
     */
    public static long noteStamp(int first, int second, String text, float ratio) {return 353574831253437287L;}
    public static String noteTitle(double x, double y, double z) {return "ipbh";}
}
