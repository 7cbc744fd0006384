/*
 * One screen whose onCreate calls measureGap with two long values and then sets the layout.
 * isExpired is false and isAllowed true for every input. measureGap returns the same fraction no
 * matter which two values it gets.
 */
package junk5.odaoa1.lycchdylwxox111;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ldpwvpd10Activity extends Activity {
    public static boolean isExpired(int count, double amount, long value, boolean flag) {
        return false;
    }

    public static boolean isAllowed(long value, long otherValue, float ratio) {
        return true;
    }

    public static double measureGap(long value, long otherValue) {
        return 0.09881961436897713;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureGap(-4970098115796725237L, 954891358826350681L);
        setContentView(R.layout.junk5_odaoa1_lycchdylwxox111_activity_ldpwvpd10);
    }
}
