/*
 * Activity that calls isReady, which returns true for any count and label, before inflating its
 * layout; applyWeight has an empty body.
 */
package junk4.iybg7.htrdtvka39;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Evjkoewf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(405620596, "jlyvucjft");
        setContentView(R.layout.junk4_iybg7_htrdtvka39_activity_evjkoewf1);
    }

    public static void applyWeight(double ratio) {
    }

    public static boolean isReady(int count, String label) {
        return true;
    }

}
