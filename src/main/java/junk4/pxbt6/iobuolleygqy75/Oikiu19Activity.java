/*
 * Calls readCountG with literal arguments and then inflates the layout. Both static helpers ignore
 * their parameters and return constants.
 */
package junk4.pxbt6.iobuolleygqy75;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Oikiu19Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // readCountG reads no views or fields, so it can run before setContentView.
        readCountG(5446952330232805960L,0.5262542330816612,false);
        setContentView(R.layout.junk4_pxbt6_iobuolleygqy75_activity_oikiu19);
    }
    public static long readCountG(long sign, double clazz, boolean httpUrl) {
        return 6854315029465714509L;
    }

    /**
     * Returns one fixed double for any message, matrix and requestCode.
     */
    public static double readRatioN(float message, long matrix, float requestCode) {
        return 0.15223701958913227;
    }
}
