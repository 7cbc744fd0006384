/*
 * Calls runStepI and then shows the layout. runStepI, runStepJ and runStepH have empty bodies,
 * while readRatioM and readLabelI return fixed values.
 */
package junk4.pxbt6.iobuolleygqy75;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Odmdihf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // runStepI does nothing, so calling it before setContentView leaves behavior unchanged.
        runStepI();
        setContentView(R.layout.junk4_pxbt6_iobuolleygqy75_activity_odmdihf1);
    }
    public static double readRatioM(float albumName, boolean spacetime) {
        return 0.7774025573225093;
    }

    public static String readLabelI() {
        return "vsqmiiry";
    }

    public static void runStepI() {

    }

    public static void runStepJ() {

    }

    /**
     * A null user is accepted, since the body is empty.
     */
    public static void runStepH(String user, int encodings) {

    }
}
