/*
 * Calls countItems, which always returns one fixed int, before inflating the layout resource that
 * forms this screen.
 */
package junk2.km3.rlwedur66;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Knnebem9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk2_km3_rlwedur66_activity_knnebem9);
    }

    public static int countItems(){
        return 131935977;
    }

}
