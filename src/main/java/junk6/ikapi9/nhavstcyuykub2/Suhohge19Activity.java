/*
 * An Android screen that calls checkAccepted and then inflates its layout. checkAccepted is always
 * true, checkPaused is always false, and readTag returns one fixed string.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Suhohge19Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The boolean result is not kept.
        checkAccepted(6925987020824251332L, 0.29650173757002196, false);

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_suhohge19);
    }

    public static boolean checkAccepted(long seedA, double seedB, boolean seedC) {
        return true;
    }

    public static boolean checkPaused() {
        return false;
    }

    public static String readTag() {
        return "vif";
    }

}
