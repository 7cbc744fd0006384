/*
 * Shows one screen from a layout resource after calling getLabel, which always returns the same
 * string literal; onCreate drops that string.
 */
package junk1.onwcnb6.vgwpe65;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ujwbshsvf6Activity extends Activity {

    public static String getLabel() {
        return "mmouq";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ujwbshsvf6Activity.getLabel();
        setContentView(R.layout.junk1_onwcnb6_vgwpe65_activity_ujwbshsvf6);

    }
}
