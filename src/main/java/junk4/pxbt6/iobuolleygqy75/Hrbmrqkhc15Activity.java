/*
 * Inflates the layout and then calls readLabelE with literal arguments. readLabelE returns one
 * fixed string whatever it is passed.
 */
package junk4.pxbt6.iobuolleygqy75;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hrbmrqkhc15Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_pxbt6_iobuolleygqy75_activity_hrbmrqkhc15);
        // This comes after setContentView and reads no views, so it has no effect on the displayed
        // screen.
        readLabelE(0.03158868056455144, 9124385824215417626L, "osknm",0.041664274900718445);
    }
    /**
     * info may be null because no parameter is read.
     */
    public static String readLabelE(double newData, long dirPath, String info, double min) {
        return "lhjhd";
    }
}
