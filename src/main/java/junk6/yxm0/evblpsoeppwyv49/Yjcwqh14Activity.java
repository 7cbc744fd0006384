/*
 * Android activity that runs prepareData before setting its content view.
 */
package junk6.yxm0.evblpsoeppwyv49;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Yjcwqh14Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareData();

        setContentView(R.layout.junk6_yxm0_evblpsoeppwyv49_activity_yjcwqh14);
    }
    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void prepareData() {
return;
}
}
