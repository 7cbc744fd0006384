/*
 * Displays one layout after calling scaleTreble, which returns a fixed float for any long and int.
 * scaleBass, hashTitle, computeRating and artistName return constants as well. hashTitle therefore
 * yields the same long for every string, empty or null, since it never touches its argument.
 */
package junk3.dfmj9.nyyphhpn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Njwump0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleTreble(-3975084753747122280L, 107835719);
        setContentView(R.layout.junk3_dfmj9_nyyphhpn94_activity_njwump0);
    }

    public static float scaleBass(boolean flag, int i, double d) {
        return 0.7778219f;
    }

    public static float scaleTreble(long l, int i) {
        return 0.76797175f;
    }

    public static long hashTitle(String s) {
        return 7977811552185019006L;
    }

    public static double computeRating(String s, float f, double d, long l) {
        return 0.30948269892825864;
    }

    public static String artistName() {
        return "syd";
    }

}
