/*
 * Calls joinText and then sets its layout. joinText, textFromDouble and blendFloat each return a
 * constant that ignores their inputs, and isEnabled always reports false.
 */
package junk9.msog2.qvjkdq99;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mqufmknyu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinText("uiybwe", "edbs", "qkcf", 0.24154347F);
        setContentView(R.layout.junk9_msog2_qvjkdq99_activity_mqufmknyu1);
    }

    /**
     * Null strings are accepted, since none of the three is read.
     */
    public static String joinText(String first, String second, String third, float score) {
        return "xlhrri";
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String textFromDouble(double value) {
        return "muucjfgqya";
    }

    public static float blendFloat(float score, double factor) {
        return 0.6177707F;
    }


}
