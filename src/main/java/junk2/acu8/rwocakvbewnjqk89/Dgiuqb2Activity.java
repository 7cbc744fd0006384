/*
 * Sets a fixed layout on creation. Each static helper ignores its arguments and returns a
 * hard-coded value, and onCreate calls one helper before inflating the layout and ignores its
 * result.
 */
package junk2.acu8.rwocakvbewnjqk89;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dgiuqb2Activity extends Activity {

    public static long computeLong(double value) {
        return -4549285598482390455l;
    }

    public static float computeFloatTwo(double value,boolean flag,boolean secondFlag,long number) {
        return 0.96106386f;
    }

    public static String computeString(java.lang.String text) {
        return "xweywhm";
    }

    public static String computeStringTwo() {
        return "ayvw";
    }

    /**
     * Has an empty body, so calling it with any flags or count does nothing.
     */
    public static void applyFlags(boolean flag,boolean secondFlag,boolean thirdFlag,int count) {
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        computeLong(0.2591913628630905d);

        setContentView(R.layout.junk2_acu8_rwocakvbewnjqk89_activity_dgiuqb2);
    }



}
