/*
 * On creation, calls isPlaying, which always answers true, ignores the answer and loads one
 * layout.
 */
package junk2.jwp0.ycahfdwab46;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fumhfrahp18Activity extends Activity {
    
    /**
     * Returns 8433672002492869671L for every argument; label is never read, so null is accepted.
     */
    public static long nextTimestamp(
        float rate,
        int step,
        String label,
        int offset
    ) {
        return 8433672002492869671L;
    }
    
    public static boolean isPlaying() {
        return true;
    }
    
    /**
     * The body is empty, so nothing is written for any size, count or force flag.
     */
    public static void flushBuffer(
        long size,
        int count,
        boolean force
    ) {
    }
    
    public static int bucketIndex(
        double value
    ) {
        return 1386292614;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPlaying();
        setContentView(R.layout.junk2_jwp0_ycahfdwab46_activity_fumhfrahp18);
    }
}
