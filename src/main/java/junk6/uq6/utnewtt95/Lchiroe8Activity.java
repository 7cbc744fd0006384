/*
 * Sets the content view and then calls sendWeight, whose constant double result is dropped.
 * Nothing is sent anywhere, because the method body has no side effect.
 */
package junk6.uq6.utnewtt95;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lchiroe8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uq6_utnewtt95_activity_lchiroe8);
        sendWeight(0.352526891078193, false);
    }
    public static double sendWeight(double value, boolean flag) {return 0.3497674088201259;}
}
