/*
 * Shows one layout on creation after calling sampleRate and throwing away its double result. Each
 * of the four static helpers returns a fixed constant and reads none of its arguments.
 */
package junk2.jwgh5.nvbcqbwwgl96;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uvwmb6Activity extends Activity {
    
    public static float measureDelay(
        long timestamp,
        float start,
        double factor,
        float end
    ) {
        return 0.31171632F;
    }
    
    public static double sampleRate(
        int count,
        long duration
    ) {
        return 0.9317585687512739;
    }
    
    /**
     * Parses nothing and returns -2514443307772838730L for every input, since neither text nor
     * format is ever read.
     */
    public static long parseStamp(
        String text,
        long start,
        long end,
        String format
    ) {
        return -2514443307772838730L;
    }
    
    public static double blendRatio(
        boolean first,
        long amount,
        boolean second,
        boolean third
    ) {
        return 0.4744965038495851;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(
            -1701348571,
            -6749875583202339018L
        );
        setContentView(R.layout.junk2_jwgh5_nvbcqbwwgl96_activity_uvwmb6);
    }
}
