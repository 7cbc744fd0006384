/*
 * An Activity that formats one fixed entry, drops the string, and then sets its layout.
 */
package junk8.ootvi6.fudyuuboij55;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kswxkpp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatEntry(-1831140395, "ghfur");
        setContentView(R.layout.junk8_ootvi6_fudyuuboij55_activity_kswxkpp4);
    }

    /**
     * A negative index, like the one passed from onCreate, or a null text still yields the same
     * literal.
     */
    public static String formatEntry(int index, String text) {
        return "kcodlyph";
    }
}
