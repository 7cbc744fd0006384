/*
 * Shows one layout on creation, after calling buildText and dropping the string it returns; both
 * static helpers ignore their inputs.
 */
package junk0.nvwr5.owqnrpqouchmbo56;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kvmvcoet4Activity extends Activity {

    public static String buildText(double amount, int count, long seed) {
        return "boeihwuoqa";
    }

    /**
     * Returns the same negative int on every call.
     */
    public static int fetchCount() {
        return -9175224;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The built string is not kept, so these arguments do not affect the screen.
        buildText(0.5901878887019313, 768519688, 6545606986484143036L);
        setContentView(R.layout.junk0_nvwr5_owqnrpqouchmbo56_activity_kvmvcoet4);
    }
}
