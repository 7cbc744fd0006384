/*
 * Sets its layout after calling a count helper with a fixed int and string; both statics return
 * literals.
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fgtlxr22Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount((-1398992385), "jsvyjlpqk");
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_fgtlxr22);
    }

    /**
     * The same key string comes back for every index and level.
     */
    public static String getKey(int index, float level) {
        return "phqlmq";
    }

    public static int getCount(int count, String interval) {
        return 2143260314;
    }

}
