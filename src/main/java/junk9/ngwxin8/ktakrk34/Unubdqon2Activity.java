/*
 * Calls textFromNumbers, which returns one fixed string for any factor and code, before setting
 * its layout. intFromFlags and baseDouble also return constants, so flag, limit and threshold
 * select no case.
 */
package junk9.ngwxin8.ktakrk34;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Unubdqon2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textFromNumbers(0.22370943636112262, -2028966574);
        setContentView(R.layout.junk9_ngwxin8_ktakrk34_activity_unubdqon2);
    }

    public static int intFromFlags(boolean flag, float limit, float threshold, int code) {
        return -674645543;
    }

    public static String textFromNumbers(double factor, int code) {
        return "fvmkblopag";
    }

    public static double baseDouble() {
        return 0.12945272521543438;
    }


}
