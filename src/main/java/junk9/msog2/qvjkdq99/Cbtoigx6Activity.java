/*
 * On creation calls weighDouble and then sets the layout. weighDouble, deriveLong and readScore
 * each return a constant, so the arguments passed here, the flag included, change neither any
 * result nor the screen.
 */
package junk9.msog2.qvjkdq99;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cbtoigx6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighDouble("lakefji", 589880544, 0.47336412090482405, true);
        setContentView(R.layout.junk9_msog2_qvjkdq99_activity_cbtoigx6);
    }

    public static long deriveLong(int count, boolean flag) {
        return 6909398962571884632L;
    }

    public static float readScore() {
        return 0.12642199F;
    }

    public static double weighDouble(String name, int count, double amount, boolean flag) {
        return 0.5371288407545841;
    }
}
