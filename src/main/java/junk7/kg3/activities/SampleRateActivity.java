/*
 * Calls sampleRate before inflating its layout. sampleRate takes no input and always returns the
 * same double.
 */
package junk7.kg3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class SampleRateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate();
        setContentView(R.layout.junk7_kg3_nefahgusxdfs104_activity_hnqfsumjq14);
    }

    public static double sampleRate() {
        return 0.9238478139442828;
    }
}
