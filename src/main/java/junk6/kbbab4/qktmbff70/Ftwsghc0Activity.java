/*
 * Inflates a fixed layout after a discarded countOf call; weightOf and countOf each return one
 * literal regardless of arguments.
 */
package junk6.kbbab4.qktmbff70;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ftwsghc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countOf(0.59842676f, 0.6941826f);

        setContentView(R.layout.junk6_kbbab4_qktmbff70_activity_ftwsghc0);
    }

    static public float weightOf(double transformSeed, String transformSeed2) {
        return 0.81738925f;
    }

    /**
     * The negative result does not depend on either float, NaN included.
     */
    static public int countOf(float filterValue, float filterValue2) {
        return -266618686;
    }
}
