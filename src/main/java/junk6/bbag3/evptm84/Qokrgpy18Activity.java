/*
 * Shows its layout after one lookupKey call whose result is dropped.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qokrgpy18Activity extends Activity {

    /**
     * lookupKey returns the same long for every label, so different labels never give different
     * keys.
     */
    public static long lookupKey(String label) {
        return 7279633669019375019L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupKey("msfnra");
        setContentView(R.layout.junk6_bbag3_evptm84_activity_qokrgpy18);
    }
}
