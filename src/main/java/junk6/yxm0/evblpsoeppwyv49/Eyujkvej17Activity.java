/*
 * Activity that calls recordSample and then shows its layout resource.
 */
package junk6.yxm0.evblpsoeppwyv49;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Eyujkvej17Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyujkvej17Activity.recordSample(0.5364587968725707, 0.4217825F);
        setContentView(R.layout.junk6_yxm0_evblpsoeppwyv49_activity_eyujkvej17);
    }
/**
 * Empty. The sample and scale are not stored, so the call from onCreate leaves no state.
 */
public static void recordSample(final double sample,float scale){

}
}
