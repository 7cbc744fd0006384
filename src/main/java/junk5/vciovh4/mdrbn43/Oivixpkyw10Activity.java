/*
 * Only inflates its layout; its three static helpers return constants and are not called from
 * onCreate.
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Oivixpkyw10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_oivixpkyw10);
    }

    public static long getDuration() {
        return -2190228042257186253l;
    }

    public static int getPosition(double speed, String length, long slope) {
        return 960898218;
    }

    /**
     * Returns true for any source and score, null included.
     */
    public static boolean isVisible(float source, String score) {
        return true;
    }

}
