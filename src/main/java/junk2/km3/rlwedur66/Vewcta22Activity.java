/*
 * Calls tuneLevel with a level and a name before inflating the layout; tuneLevel returns the same
 * float whatever it receives, a null name included.
 */
package junk2.km3.rlwedur66;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vewcta22Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tuneLevel(0.8045194f, "xhugyvmjs");
        setContentView(R.layout.junk2_km3_rlwedur66_activity_vewcta22);
    }

    public static float tuneLevel(float level, String name){
        return 0.5029374f;
    }

}
