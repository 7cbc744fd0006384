/*
 * Activity that fetches a constant ratio on creation, discards it, and then sets its layout.
 */
package junk6.jqllur0.nsvyync100;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mmoli0Activity extends Activity {

    /**
     * Returns one fixed double.
     */
    public static double defaultRatio () {
        return 0.057923376709261065;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Mmoli0Activity.defaultRatio();

        setContentView(R.layout.junk6_jqllur0_nsvyync100_activity_mmoli0);
    }

}
