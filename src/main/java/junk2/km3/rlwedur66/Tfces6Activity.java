/*
 * Calls clampIndex before setting its layout. clampIndex and mergeCounts return a fixed negative
 * int for any input, nextToken returns one long for every seed, isStable always answers true, and
 * toggleMode's empty body leaves no mode changed.
 */
package junk2.km3.rlwedur66;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tfces6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampIndex(-1381417938, -8103534119126515276L);
        setContentView(R.layout.junk2_km3_rlwedur66_activity_tfces6);
    }

    public static long nextToken(double seed){
        return 8690893493219407018L;
    }

    public static boolean isStable(double value){
        return true;
    }

    public static int clampIndex(int index, long limit){
        return -1011062275;
    }

    public static void toggleMode(int mode, boolean enabled){

    }

    public static int mergeCounts(int first, float weight, int second){
        return -782918631;
    }

}
