/*
 * Sets the layout, then calls tagLabel, which returns a constant string.
 */
package junk3.ffmjsr4.vdacfohvydqdio11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kywemd6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ffmjsr4_vdacfohvydqdio11_activity_kywemd6);
        Kywemd6Activity.tagLabel(0.5358906f, 0.5322957f);
    }

    /**
     * Empty body: any seeds and level leave state unchanged.
     */
    public static void flushBuffer(long seed, float levelA, long seedB) {
    }

    /**
     * Both levels are ignored; the answer is always "mejttkl".
     */
    public static String tagLabel(float levelB, float levelC) {
        return "mejttkl";
    }
}
