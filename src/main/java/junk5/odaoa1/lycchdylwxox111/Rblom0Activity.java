/*
 * Calls scoreOf before inflating its layout. logPair and sendRecord have empty bodies, and scoreOf
 * returns one fixed number for both flag values, so no call here carries state.
 */
package junk5.odaoa1.lycchdylwxox111;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rblom0Activity extends Activity {
    public static void logPair(int count, int otherCount) {
    }

    public static void sendRecord(long value, String text, String otherText) {
    }

    public static double scoreOf(boolean flag) {
        return 0.31903626756492753;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreOf(true);
        setContentView(R.layout.junk5_odaoa1_lycchdylwxox111_activity_rblom0);
    }
}
