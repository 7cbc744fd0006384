/*
 * Inflates its layout after calling a label helper; every static method returns a fixed literal
 * and reads or writes no shared state.
 */
package junk5.rngek0.rxjtwm33;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rwtvygssc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but since it only returns a constant, swapping the two calls
        // would show the same screen.
        getLabel();
        setContentView(R.layout.junk5_rngek0_rxjtwm33_activity_rwtvygssc6);
    }

    public static int getCode() {
        return -1508889496;
    }

    public static double getRatio() {
        return 0.15512270300704467;
    }

    public static String getLabel() {
        return "ivdkyh";
    }

}
