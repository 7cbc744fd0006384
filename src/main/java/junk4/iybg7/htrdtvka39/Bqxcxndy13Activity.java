/*
 * Activity that calls buildCode, which returns a fixed string, before setting its layout;
 * buildLabel and readScale also take no arguments and return constants.
 */
package junk4.iybg7.htrdtvka39;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bqxcxndy13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode();
        setContentView(R.layout.junk4_iybg7_htrdtvka39_activity_bqxcxndy13);
    }

    public static String buildLabel() {
        return "rtnlhnq";
    }

    public static float readScale() {
        return 0.20535612f;
    }

    public static String buildCode() {
        return "wjo";
    }

}
