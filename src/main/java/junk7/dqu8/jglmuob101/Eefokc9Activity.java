/*
 * Android screen that calls buildTitleLabel with fixed strings before inflating its layout. The
 * label builder returns one string literal whatever prefix, name, ratio or compact flag it
 * receives.
 */
package junk7.dqu8.jglmuob101;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Eefokc9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitleLabel("ydrmgqk", "feqbaa", 0.21330668288504218, false);
        setContentView(R.layout.junk7_dqu8_jglmuob101_activity_eefokc9);
    }

    public static String buildTitleLabel(String prefix, String name, double ratio, boolean compact) {
        return "djddqiybke";
    }
}
