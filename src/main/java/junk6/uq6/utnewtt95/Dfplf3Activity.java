/*
 * Calls pickSlot with literal values before inflating the layout; the returned int is not kept.
 */
package junk6.uq6.utnewtt95;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dfplf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickSlot(0.5582676F, -3148528291190888648L, -908069371173262636L, 1307029606);
        setContentView(R.layout.junk6_uq6_utnewtt95_activity_dfplf3);
    }
    /**
     * Returns one fixed int whatever the range. Start need not precede end, and no overflow can
     * arise.
     */
    public static int pickSlot(float ratio, long start, long end, int count) {return -784716514;}
    public static boolean shouldShow(int first, boolean flag, int second) {return false;}
}
