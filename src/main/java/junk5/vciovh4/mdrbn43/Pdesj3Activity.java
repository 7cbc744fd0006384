/*
 * Inflates its layout after calling setPaused with false and a float; setPaused is empty and the
 * others return literals.
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pdesj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPaused((false), (0.47541958f));
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_pdesj3);
    }

    /**
     * Returns the same long for any count, including zero.
     */
    public static long getInterval(long count) {
        return 5155031515031607658l;
    }

    public static void setPaused(boolean key, float label) {
    }

    public static double getProgress() {
        return 0.3604646352972741;
    }

}
