/*
 * Activity that, on creation, calls a static helper returning a fixed int and then shows its
 * layout resource.
 */
package junk6.vugpr7.cfwsdrpaornxai0;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Amuhnwdi13Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Amuhnwdi13Activity.computeCode(0.49175912F);
        setContentView(R.layout.junk6_vugpr7_cfwsdrpaornxai0_activity_amuhnwdi13);
    }
/**
 * Returns the same constant for any seed, so callers learn nothing from the argument they pass.
 */
public static int computeCode(float seed){
    return -1598570619;
}
}
