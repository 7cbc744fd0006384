/*
 * Shows one screen, calling buildLabel with literal arguments before inflating the layout.
 * buildLabel ignores all four parameters and returns the same fixed string every time.
 */
package junk3.dfmj9.nyyphhpn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Yhockgqcv17Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabel(6449178655562545805L,960073235549745838L,0.8042901f,true);

        setContentView(R.layout.junk3_dfmj9_nyyphhpn94_activity_yhockgqcv17);
    }

    public static String buildLabel(long index,long score,float gain,boolean flag) {
        return "ucteqvij";
    }
}
