/*
 * An Android screen that only inflates its layout on creation. computeOrder and buildLabelText are
 * not called here, and each returns one fixed value.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kthiocfa21Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_kthiocfa21);
    }

    public static int computeOrder(String alpha, float beta, long gamma) {
        return -1734489362;
    }

    public static String buildLabelText() {
        return "tfopjdfleu";
    }

}
