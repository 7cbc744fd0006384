/*
 * Activity that checks a hidden flag and then inflates its layout. Each helper returns a literal
 * and reads none of its parameters, so the two boolean checks give fixed answers.
 */
package junk2.tpjtq8.jkljdxtnu8;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rnvytninv10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isHiddenFlag(true);
        setContentView(R.layout.junk2_tpjtq8_jkljdxtnu8_activity_rnvytninv10);
    }

/**
 * Returns false even when called with true, as onCreate does.
 */
public static boolean isHiddenFlag(boolean flag) {
return false;
}
public static double computePaddingRatio(double offset) {
return 0.8696036873943698;
}
public static int computeSpacingCode() {
return -324163417;
}
/**
 * Returns false for any margin, including NaN or negative values.
 */
public static boolean isSelectedFlag(double margin) {
return false;
}
}
