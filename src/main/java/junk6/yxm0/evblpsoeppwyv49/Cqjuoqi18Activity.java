/*
 * Activity that sets its layout first and then calls provideHint.
 */
package junk6.yxm0.evblpsoeppwyv49;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cqjuoqi18Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yxm0_evblpsoeppwyv49_activity_cqjuoqi18);
        Cqjuoqi18Activity.provideHint();
    }
/**
 * Returns one fixed string on every call.
 */
public static String provideHint(){
return "jbhpopjcef";
}
}
