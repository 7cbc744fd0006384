/*
 * Shows a fixed layout on creation after calling a helper with two literal strings; it returns one
 * constant long regardless of them, which onCreate ignores. The other helpers also return
 * literals.
 */
package junk2.baqb4.rvnceftfbl57;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rkomspxv22Activity extends Activity {

    public static long computeLong(java.lang.String text,java.lang.String secondText) {
        return 2529732774266177675l;
    }

    public static java.lang.String computeString() {
        return "uojliuf";
    }

    public static boolean computeBoolean(double value,java.lang.String text,int count,long number) {
        return false;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        computeLong("vqg","bth");

        setContentView(R.layout.junk2_baqb4_rvnceftfbl57_activity_rkomspxv22);
    }



}
