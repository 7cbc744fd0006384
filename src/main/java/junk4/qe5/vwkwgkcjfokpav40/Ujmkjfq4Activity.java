/*
 * Calls queueTask, whose body is empty, and then sets its layout. weighInput returns one fixed
 * float whatever its input.
 */
package junk4.qe5.vwkwgkcjfokpav40;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ujmkjfq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is queued or stored, so running this call before setContentView has no effect.
        queueTask(true, -449935286);
        setContentView(R.layout.junk4_qe5_vwkwgkcjfokpav40_activity_ujmkjfq4);
    }

    public static float weighInput(float exchangeTitle, String loginCount, boolean loginSize) {
        return 0.51840603F;
    }

    public static void queueTask(boolean taskProgress, int stageId) {
    }

}
