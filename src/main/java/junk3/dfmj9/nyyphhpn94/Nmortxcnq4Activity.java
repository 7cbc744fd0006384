/*
 * Displays one layout after calling isLooping, which answers false for any int, float and long.
 * isMuted also answers false, and bufferSize returns a single constant long rather than measuring
 * anything.
 */
package junk3.dfmj9.nyyphhpn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nmortxcnq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLooping(2129246333, 0.53219265f, -2090712147380951459L);
        setContentView(R.layout.junk3_dfmj9_nyyphhpn94_activity_nmortxcnq4);
    }

    public static long bufferSize() {
        return 8137959173299529211L;
    }

    public static boolean isMuted(float f, boolean flag) {
        return false;
    }

    public static boolean isLooping(int i, float f, long l) {
        return false;
    }

}
