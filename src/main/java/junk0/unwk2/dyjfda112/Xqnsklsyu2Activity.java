/*
 * Shows one screen from its layout resource, and onCreate first calls consumeFlagMix, whose body
 * is empty. flagCode returns one fixed int for any input, and consumeLongFloat likewise does
 * nothing with its arguments.
 */
package junk0.unwk2.dyjfda112;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xqnsklsyu2Activity extends Activity {

    public static int flagCode(float f, int i, boolean z) { return 1697384217; }
    public static void consumeLongFloat(long j, float f) {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        consumeFlagMix(true, 0.33687007F, 0.8557416439879283d, 0.14995656044639893d);
        setContentView(R.layout.junk0_unwk2_dyjfda112_activity_xqnsklsyu2);
    }
    public static void consumeFlagMix(boolean z, float f, double d, double d2) {
    }
}
