/*
 * Presents one screen. onCreate calls sendNotice, whose body is empty, and then inflates the
 * layout. isReady always answers false, and computeScore always returns the same number, whatever
 * is passed.
 */
package junk5.odaoa1.lycchdylwxox111;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Edsgfng3Activity extends Activity {
    public static void sendNotice(String text, boolean flag) {
    }

    public static boolean isReady(int count) {
        return false;
    }

    public static double computeScore(double amount, double otherAmount, float ratio) {
        return 0.8558739157596323;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendNotice("pcixfqm", true);
        setContentView(R.layout.junk5_odaoa1_lycchdylwxox111_activity_edsgfng3);
    }
}
