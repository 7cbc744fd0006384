/*
 * Reads a duration before inflating its layout. The three static helpers do nothing beyond
 * returning constants.
 */
package junk7.kg3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class DurationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDuration();
        setContentView(R.layout.junk7_kg3_nefahgusxdfs104_activity_eotluwucx20);
    }

    public static long readDuration() {
        return 4834511398665393943L;
    }

    /**
     * The result never contains left, right or sep; it is one fixed string.
     */
    public static String joinParts(String left, String right, String sep) {
        return "vltgykio";
    }

    public static int mapCode(boolean strict, String label) {
        return -1187690773;
    }
}
