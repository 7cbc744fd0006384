/*
 * Inflates its layout after asking for a delay with a fixed string; two statics return literals
 * and two do nothing.
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ijonb16Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelay("ljjkqo");
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_ijonb16);
    }

    public static float getDelay(String mask) {
        return 0.8263353f;
    }

    public static void applyOptions(boolean end, String status, boolean max) {
    }

    /**
     * Empty body, so nothing changes for any length, zero or negative included.
     */
    public static void resetTimer(long length) {
    }

    public static float getRadius(long mask, long type, String count) {
        return 0.56057256f;
    }

}
