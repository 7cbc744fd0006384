/*
 * Inflates the layout and then calls tipWeight, throwing away its double. showNotice and tipText
 * are not called here.
 */
package junk6.uq6.utnewtt95;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ydhrcrpxf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uq6_utnewtt95_activity_ydhrcrpxf2);
        tipWeight(-1213875884, 0.8242770237494842);
    }
    public static void showNotice(double value, String text, float ratio, String otherText) {}
    public static String tipText(String text) {return "wofe";}
    /**
     * A negative count, like the one passed from onCreate, is accepted, since count is not read.
     */
    public static double tipWeight(int count, double value) {return 0.8148175918352688;}
}
