/*
 * Calls rankPriority before inflating its layout. tagFrame, wrapText and rankPriority return
 * constants that ignore their parameters, so wrapText neither trims nor reads its text, and
 * resetTimer and flushBuffer have empty bodies that touch no timer or buffer.
 */
package junk2.km3.rlwedur66;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xbmbxnx7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankPriority("ucip", false, 0.6240177f);
        setContentView(R.layout.junk2_km3_rlwedur66_activity_xbmbxnx7);
    }

    public static void resetTimer(double delay){

    }

    public static void flushBuffer(){

    }

    public static String tagFrame(double time, boolean keyFrame, long index, boolean dropped){
        return "ofpmwgft";
    }

    public static String wrapText(String text, boolean trim){
        return "bhhhifeipx";
    }

    public static double rankPriority(String name, boolean urgent, float weight){
        return 0.44538864069724693d;
    }

}
