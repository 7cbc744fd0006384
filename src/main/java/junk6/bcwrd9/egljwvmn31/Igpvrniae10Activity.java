/*
 * Sets a single layout when created; getCode and getIndex each return a fixed value whatever
 * arguments they get, so the call in onCreate leaves no state behind.
 */
package junk6.bcwrd9.egljwvmn31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Igpvrniae10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode(-7042088575289966789L, "rhbadnf");
        setContentView(R.layout.junk6_bcwrd9_egljwvmn31_activity_igpvrniae10);
    }

    public static String getCode(long x, String limit) { return "sjguowjq"; }

    public static int getIndex(double threshold, float y) { return -844548539; }
}
