/*
 * Activity that calls computeScore, which returns the same double for any arguments and whose
 * result is dropped, then inflates its layout.
 */
package junk8.dj8.jqbwmcimy6;

import android.os.Bundle;

import vch.qqf.image.R;

public class Gxacc2Activity extends android.app.Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore("rbdhu", true, false);
        setContentView(R.layout.junk8_dj8_jqbwmcimy6_activity_gxacc2);
    }

    public static double computeScore(String line, boolean numeric, boolean outline){
        return 0.12633594211449273;
    }

}
