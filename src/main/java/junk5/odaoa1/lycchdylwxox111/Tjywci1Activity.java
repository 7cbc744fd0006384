/*
 * Reads the title helper in onCreate, then inflates the layout. storeEntry stores nothing because
 * its body is empty. readTicket, labelFor, readTitle and scaleRatio each hand back a constant that
 * does not depend on their parameters.
 */
package junk5.odaoa1.lycchdylwxox111;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tjywci1Activity extends Activity {
    public static void storeEntry(String text, int count, int otherCount, boolean flag) {
    }

    public static long readTicket() {
        return 1799827621851034562L;
    }

    public static String labelFor(long value, int count) {
        return "efk";
    }

    public static String readTitle() {
        return "dduvei";
    }

    public static double scaleRatio(int count, boolean flag, double amount) {
        return 0.8443446281885668;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTitle();
        setContentView(R.layout.junk5_odaoa1_lycchdylwxox111_activity_tjywci1);
    }
}
