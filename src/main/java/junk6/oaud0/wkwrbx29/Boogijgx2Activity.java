/*
 * Android screen that runs the base setup, inflates its layout and then calls checkEnabled. Each
 * of its five static helpers returns one fixed value, true for both checks, whatever arguments it
 * receives.
 */
package junk6.oaud0.wkwrbx29;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Boogijgx2Activity extends Activity {

    public static double sampleRate(float low, float high, float step, boolean strict){
        return 0.15813801521527482;
    }

    public static long getTimeout(){
        return -3650950857821996771L;
    }

    public static boolean checkEnabled(double weight, int offset, long stamp){
        return true;
    }

    public static boolean checkReady(double weight, long start, long end, double bias){
        return true;
    }

    public static String formatTitle(String title){
        return "jqlxwcpaga";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_oaud0_wkwrbx29_activity_boogijgx2);
        // Runs after setContentView; because checkEnabled reads no state and writes none, placing
        // it earlier would not change the screen.
        checkEnabled(0.00924129006259522, 1635757459, -8938350442303120650L);
    }
}
