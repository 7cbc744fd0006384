/*
 * Inflates a fixed layout after a discarded scaleBy call; all four static methods return literals,
 * with seedTime and baseCount taking no arguments and scaleBy and isSupported ignoring theirs.
 */
package junk6.kbbab4.qktmbff70;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qgwfigma21Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleBy(0.031137347f, "wwptj", true);

        setContentView(R.layout.junk6_kbbab4_qktmbff70_activity_qgwfigma21);
    }

    static public long seedTime() {
        return 1622883486537641275L;
    }

    /**
     * The float argument is not multiplied; the literal is returned as is.
     */
    static public float scaleBy(float modeValue, String code, boolean toggle) {
        return 0.7547337f;
    }

    static public boolean isSupported(boolean enabled, float factorValue, String code) {
        return true;
    }

    static public int baseCount() {
        return -1422761262;
    }
}
