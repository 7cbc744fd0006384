/*
 * Calls applyGain before showing its layout. The class holds no fields, so resetState and
 * applyGain have nothing to change.
 */
package junk7.kg3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class GainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyGain(0.60047406F);
        setContentView(R.layout.junk7_kg3_nefahgusxdfs104_activity_vuhdatwmm6);
    }

    /**
     * The same long comes back on every call.
     */
    public static long readStamp() {
        return 6702199660595636620L;
    }

    public static void resetState() {
        return;
    }

    public static void applyGain(float delta) {
        return;
    }
}
