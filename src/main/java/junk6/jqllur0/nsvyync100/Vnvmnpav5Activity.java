/*
 * Activity that measures a ratio for a literal key on creation, discards it, then sets its layout.
 */
package junk6.jqllur0.nsvyync100;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vnvmnpav5Activity extends Activity {

    /**
     * Fixed float for any key.
     */
    public static float measureRatio(String key) {
        return 0.64536136F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Vnvmnpav5Activity.measureRatio("ogjouj");

        setContentView(R.layout.junk6_jqllur0_nsvyync100_activity_vnvmnpav5);
    }

}
