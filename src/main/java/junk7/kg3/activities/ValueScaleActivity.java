/*
 * Calls scaleValue with fixed arguments before inflating its layout. scaleValue returns one double
 * whatever seed, factor and tag are.
 */
package junk7.kg3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class ValueScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.21090049F, 0.508981893141561, 104558524);
        setContentView(R.layout.junk7_kg3_nefahgusxdfs104_activity_gbbfbti7);
    }

    public static double scaleValue(float seed, double factor, int tag) {
        return 0.5038382444488946;
    }
}
