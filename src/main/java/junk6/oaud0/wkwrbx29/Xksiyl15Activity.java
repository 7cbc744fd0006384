/*
 * Android screen that runs the base setup, calls countLines and then inflates its layout.
 * countLines, isVisible, getSuffix and getHeader each return a constant, true in the case of
 * isVisible, and resetLines has an empty body.
 */
package junk6.oaud0.wkwrbx29;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xksiyl15Activity extends Activity {

    public static int countLines(boolean strict, String name){
        return -1390919128;
    }

    public static void resetLines(){
    }

    public static boolean isVisible(int index){
        return true;
    }

    public static String getSuffix(float scale){
        return "gugqagtu";
    }

    public static String getHeader(long stamp){
        return "xrqjidtn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countLines(true, "vgmnrosi");
        setContentView(R.layout.junk6_oaud0_wkwrbx29_activity_xksiyl15);
    }
}
