/*
 * Activity that reads a fixed title on creation, discards it, and inflates its layout; the retry
 * check always answers false.
 */
package junk6.ilkk3.vpmqkfl10;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lwslvx9Activity extends Activity {

    public static boolean shouldRetry (float optFloat, double optDouble, long timeout) {
        return false;
    }

    /**
     * Same literal string on every call.
     */
    public static String fetchTitle () {
        return "tevnlkcu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Lwslvx9Activity.fetchTitle();

        setContentView(R.layout.junk6_ilkk3_vpmqkfl10_activity_lwslvx9);
    }

}
