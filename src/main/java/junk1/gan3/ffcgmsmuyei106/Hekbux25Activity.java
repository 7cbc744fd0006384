/*
 * On creation, calls recordEvent with literal values before inflating a fixed layout; recordEvent
 * and notifyProgress have empty bodies, so nothing is recorded, and fetchStamp returns a constant
 * long.
 */
package junk1.gan3.ffcgmsmuyei106;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hekbux25Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(502799782992784167L, "kph", true, 2425540899664455473L);
        setContentView(R.layout.junk1_gan3_ffcgmsmuyei106_activity_hekbux25);
    }

    public static void notifyProgress(long seed1, double seed2, float seed3) {
    }

    public static void recordEvent(long default1, String seed2, boolean seed3, long default4) {
    }

    /**
     * Gives the same value whether seed6 is true or false.
     */
    public static long fetchStamp(boolean seed6) {
        return -6795981558373447145L;
    }
}
