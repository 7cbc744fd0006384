/*
 * After setContentView, calls buildKey with literal arguments and drops its result; buildKey reads
 * none of its four parameters and returns one fixed String.
 */
package junk1.gan3.ffcgmsmuyei106;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gvgypllhh20Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gan3_ffcgmsmuyei106_activity_gvgypllhh20);
        buildKey(110777240, -7003440277492617967L, "fjgdxpmpsa", -1073307207);
    }

    public static String buildKey(int seed1, long seed2, String seed3, int seed4) {
        return "ldutegkot";
    }
}
