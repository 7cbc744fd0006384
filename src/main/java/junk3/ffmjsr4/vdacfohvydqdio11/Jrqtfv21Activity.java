/*
 * Calls resetCounters before inflating the layout; bannerText and baseRate return literals, and no
 * helper reads or writes any field.
 */
package junk3.ffmjsr4.vdacfohvydqdio11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jrqtfv21Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jrqtfv21Activity.resetCounters(true, 0.9816530432270506, true, 0.7815630920448139);
        setContentView(R.layout.junk3_ffmjsr4_vdacfohvydqdio11_activity_jrqtfv21);
    }

    public static String bannerText(boolean flagA, int indexA, boolean flagB, int indexB) {
        return "iqfytfwona";
    }

    /**
     * The body is empty, so despite its arguments this call changes no state and returns
     * immediately.
     */
    public static void resetCounters(boolean flagC, double ratioA, boolean flagD, double ratioB) {
    }

    public static double baseRate() {
        return 0.8127682543206637;
    }
}
