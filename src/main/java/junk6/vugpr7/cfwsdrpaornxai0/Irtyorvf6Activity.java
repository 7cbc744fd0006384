/*
 * Activity that calls fetchStamp, a constant long getter, before setting its content view.
 */
package junk6.vugpr7.cfwsdrpaornxai0;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Irtyorvf6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Irtyorvf6Activity.fetchStamp();
        setContentView(R.layout.junk6_vugpr7_cfwsdrpaornxai0_activity_irtyorvf6);
    }
/**
 * Returns one fixed long on every call and does not read the clock.
 */
public static long fetchStamp(){
return 5179433825612385621l;
}
}
