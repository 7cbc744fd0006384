/*
 * Shows one fixed layout when the activity starts; onCreate first calls a static helper whose
 * result is dropped, and every helper ignores its arguments and returns a literal.
 */
package junk0.nvwr5.owqnrpqouchmbo56;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Aqyfy12Activity extends Activity {

    public static String fetchText() {
        return "rehbuftpje";
    }

    /**
     * Ignores amount and seed, so every call yields the same long whatever the input.
     */
    public static long deriveLong(double amount, long seed) {
        return 4167065177852237954L;
    }

    public static long fetchLong(int count, float ratio) {
        return -5263956231782674873L;
    }

    public static double measureScore(String label) {
        return 0.6973223389035585;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Superclass setup must run inside onCreate, since Android throws if an Activity skips it.
        super.onCreate(savedInstanceState);
        // The returned long is not stored, so the layout step below does not depend on this call.
        fetchLong(-555364568, 0.509751F);
        setContentView(R.layout.junk0_nvwr5_owqnrpqouchmbo56_activity_aqyfy12);
    }
}
