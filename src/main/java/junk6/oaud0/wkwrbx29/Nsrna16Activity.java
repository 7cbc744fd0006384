/*
 * Android screen that runs the base setup, calls codeFor and then inflates its layout. buildTag,
 * codeFor, measureLength and hashName each return one constant regardless of input, and clearFlags
 * has an empty body, so the helpers share no state and need no call order.
 */
package junk6.oaud0.wkwrbx29;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nsrna16Activity extends Activity {

    public static String buildTag(float scale, long stamp, double weight){
        return "qbpxuocgq";
    }

    public static int codeFor(boolean strict){
        return 1346110034;
    }

    public static float measureLength(String text){
        return 0.8144126F;
    }

    public static void clearFlags(long mask, long stamp, int low, int high){
    }

    public static long hashName(String name){
        return -9096825845920581478L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeFor(false);
        setContentView(R.layout.junk6_oaud0_wkwrbx29_activity_nsrna16);
    }
}
