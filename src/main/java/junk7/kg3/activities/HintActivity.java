/*
 * Builds a hint string before inflating its layout. buildHint returns one fixed string whatever
 * float, longs and label are passed in.
 */
package junk7.kg3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class HintActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHint(0.4610747F, 5093848220289609398L, -7868147903597255207L, "hrhcv");
        setContentView(R.layout.junk7_kg3_nefahgusxdfs104_activity_wrenniitt23);
    }

    public static String buildHint(float extra, long left, long right, String label) {
        return "dxr";
    }
}
