/*
 * Inflates a fixed layout after calling isMatched and discarding the result; checkPrefix and
 * isMatched return false for any input, and buildKey returns one fixed string.
 */
package junk6.kbbab4.qktmbff70;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mgxice11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isMatched("riehutw", -1767488346);

        setContentView(R.layout.junk6_kbbab4_qktmbff70_activity_mgxice11);
    }

    static public boolean checkPrefix(int baseCount, String prefix) {
        return false;
    }

    /**
     * The key does not vary with the seeds, so two different seed pairs give equal keys.
     */
    static public String buildKey(long seedValue, String labelCode, double seedValue2) {
        return "emnsdvx";
    }

    static public boolean isMatched(String prefix, int value) {
        return false;
    }
}
