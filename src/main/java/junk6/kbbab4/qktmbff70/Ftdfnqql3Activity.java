/*
 * Calls scoreFor with fixed arguments, ignores its constant result, then inflates the activity's
 * single layout.
 */
package junk6.kbbab4.qktmbff70;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ftdfnqql3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreFor(-2089258127, 1483533401, "ito");

        setContentView(R.layout.junk6_kbbab4_qktmbff70_activity_ftdfnqql3);
    }

    /**
     * The range bounds are never compared, so minValue greater than maxValue causes no error and
     * gives the same score.
     */
    static public double scoreFor(int minValue, int maxValue, String code) {
        return 0.0575880633007575;
    }
}
