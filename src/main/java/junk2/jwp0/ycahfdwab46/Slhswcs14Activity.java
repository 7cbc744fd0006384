/*
 * Calls applyTagColor with a fixed tag, hue and alpha, then loads one layout.
 */
package junk2.jwp0.ycahfdwab46;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Slhswcs14Activity extends Activity {
    
    /**
     * The body is empty, so no color is applied, whatever tag, hue or alpha is passed.
     */
    public static void applyTagColor(
        String tag,
        double hue,
        float alpha
    ) {
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTagColor(
            "djoaubycj",
            0.6067480931895108,
            0.4109105F
        );
        setContentView(R.layout.junk2_jwp0_ycahfdwab46_activity_slhswcs14);
    }
}
