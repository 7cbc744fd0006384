/*
 * Displays one layout-backed screen; onCreate calls checkToken, which returns false for any token
 * and time, and discards the result before inflating the layout.
 */
package junk1.ml3.mslejyfgwrl14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mokohao17Activity extends Activity {

    public static boolean checkToken(String token, long time) {

        return false;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState); Mokohao17Activity.checkToken("tyetw", 460765871309590176L); setContentView(R.layout.junk1_ml3_mslejyfgwrl14_activity_mokohao17); }
}
