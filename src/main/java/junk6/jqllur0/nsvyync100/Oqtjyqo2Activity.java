/*
 * Activity that calls softenLevel on creation, ignores the float, and shows its layout; all four
 * static helpers return fixed values without reading any argument.
 */
package junk6.jqllur0.nsvyync100;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Oqtjyqo2Activity extends Activity {

    /**
     * Returns 528329487 for any c.
     */
    public static int mapIndex(int c) {
        return 528329487;
    }

    public static float softenLevel(float plan) {
        return 0.8631091F;
    }

    /**
     * Same caption for every alpha, beta and theta.
     */
    public static String makeCaption(float alpha, int beta, int theta) {
        return "fwnynoiwh";
    }

    public static String getSuffix () {
        return "cro";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Oqtjyqo2Activity.softenLevel(0.18067634F);

        setContentView(R.layout.junk6_jqllur0_nsvyync100_activity_oqtjyqo2);
    }

}
