/*
 * Sets a single layout on creation after calling buildText and discarding its string; both static
 * helpers return constants whatever arguments they receive.
 */
package junk0.nvwr5.owqnrpqouchmbo56;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xblup7Activity extends Activity {

    public static String buildText(float ratio) {
        return "xif";
    }

    /**
     * Seed, ratio, amount and label are ignored, so every call yields the same long.
     */
    public static long fetchLong(long seed, float ratio, double amount, String label) {
        return -6807073435048835019L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not kept, so only the layout call has a lasting effect.
        buildText(0.13487685F);
        setContentView(R.layout.junk0_nvwr5_owqnrpqouchmbo56_activity_xblup7);
    }
}
