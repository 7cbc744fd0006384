/*
 * Shows one layout after calling countFrames with fixed arguments and dropping its int result.
 * markBoundary is empty, and each other helper returns a constant.
 */
package junk2.jwp0.ycahfdwab46;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lbtrsdv11Activity extends Activity {
    
    /**
     * Returns 0.2784121F without reading text or separator, so null strings are accepted.
     */
    public static float measureSpan(
        int start,
        float width,
        String text,
        String separator
    ) {
        return 0.2784121F;
    }
    
    public static void markBoundary(
        boolean start,
        boolean end
    ) {
    }
    
    public static double trimRatio(
        boolean strict,
        double ratio,
        int count,
        long length
    ) {
        return 0.7932665256876024;
    }
    
    /**
     * Returns 0.019934893F for any width, scale and padding.
     */
    public static float padWidth(
        int width,
        String text,
        double scale,
        int padding
    ) {
        return 0.019934893F;
    }
    
    /**
     * Always returns -1532319327. Even with rate 1980439539 and duration 0.0449 as passed in
     * onCreate, no product is formed, so nothing can overflow.
     */
    public static int countFrames(
        double duration,
        int rate,
        float speed,
        double offset
    ) {
        return -1532319327;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countFrames(
            0.04492395990330067,
            1980439539,
            0.2669947F,
            0.4984579999020071
        );
        setContentView(R.layout.junk2_jwp0_ycahfdwab46_activity_lbtrsdv11);
    }
}
