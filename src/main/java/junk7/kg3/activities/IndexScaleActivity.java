/*
 * Calls scaleByIndex before showing its layout. scaleByIndex returns one double for any delta,
 * negative ones included, and describeState returns a fixed string.
 */
package junk7.kg3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class IndexScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleByIndex(-621138058);
        setContentView(R.layout.junk7_kg3_nefahgusxdfs104_activity_rlphluhbr9);
    }

    public static double scaleByIndex(int delta) {
        return 0.7761001175963251;
    }

    public static String describeState() {
        return "wlobclieqe";
    }
}
