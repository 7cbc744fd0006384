/*
 * Android activity that calls isBlank on a fixed label before inflating its layout.
 */
package junk7.dix6.fbfgy62;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vvmfusopq12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBlank("xxf");

        setContentView(R.layout.junk7_dix6_fbfgy62_activity_vvmfusopq12);
    }
    /**
     * Returns false for any label, empty or null.
     */
    public static boolean isBlank(String label) {
return false;
}
}
