/*
 * Calls checkRange with literal values and ignores its result before inflating a fixed layout.
 */
package junk1.gan3.ffcgmsmuyei106;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ranssgsx12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(0.3151180395110851, "jaluckyd", 0.9278805526457412, -8983947809191711255L);
        setContentView(R.layout.junk1_gan3_ffcgmsmuyei106_activity_ranssgsx12);
    }

    /**
     * Returns true for any arguments, so this check finds no value out of range.
     */
    public static boolean checkRange(double seed1, String seed2, double seed3, long seed4) {
        return true;
    }
}
