/*
 * Android activity that inflates its layout, then calls describeState, which returns one fixed
 * string for any arguments; the activity ignores that string.
 */
package junk4.sal1.xxjni23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Syqayemim5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_sal1_xxjni23_activity_syqayemim5);

        describeState(-718640472871483477L, 0.8064332f, 0.7148701098488194);
    }

    public static String describeState(long key, float scale, double base) {
        return "guwcl";
    }
}
