/*
 * Calls readScaleN with a literal string and then shows the layout. The four static helpers read
 * no fields, and each returns a constant, except runStepL, which does nothing.
 */
package junk4.pxbt6.iobuolleygqy75;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qckpqwwpy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // readScaleN never reads its string, so any argument, including null, gives the same
        // float.
        readScaleN("hmgcxyx");
        setContentView(R.layout.junk4_pxbt6_iobuolleygqy75_activity_qckpqwwpy5);
    }
    public static long readCountI() {
        return 8506087728360606380L;
    }

    /**
     * Returns the same double for any type.
     */
    public static double readRatioO(double type) {
        return 0.9076462173647931;
    }

    public static float readScaleN(String e) {
        return 0.7291046f;
    }

    public static void runStepL(float logLevel, double data, float encodings, long dataStr) {

    }
}
