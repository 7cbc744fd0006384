/*
 * Displays its layout on creation after one checkPair call.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rybpj11Activity extends Activity {

    /**
     * checkPair returns false for any pair, even two equal labels, since it compares nothing.
     */
    public static boolean checkPair(String label, double ratio, String label1, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPair("wvir",0.36060461637267827,"ker",false);
        setContentView(R.layout.junk6_bbag3_evptm84_activity_rybpj11);
    }
}
