/*
 * Shows one screen from its layout resource, and onCreate first hands a constant to consumeTime,
 * whose body is empty. The other static helpers return fixed values and are not called from this
 * class.
 */
package junk0.unwk2.dyjfda112;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ietmbfx14Activity extends Activity {

    public static void consumeTime(long j) {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        consumeTime(-8815104632836386686L);
        setContentView(R.layout.junk0_unwk2_dyjfda112_activity_ietmbfx14);
    }
    public static double readTimeRatio() { return 0.8098045637903349d; }
    public static float timeFactor(long j, long j2, long j3, int i) { return 0.07734889f; }
    public static int timeCode(long j, boolean z) { return 1346124051; }
}
