/*
 * Activity that calls dampingFactor before inflating its layout and ignores the float. All three
 * helpers return hard-coded values, and blendWeight ignores its hash and both scores.
 */
package junk8.dj8.jqbwmcimy6;

import android.os.Bundle;

import vch.qqf.image.R;

public class Qlrvchu13Activity extends android.app.Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dampingFactor();
        setContentView(R.layout.junk8_dj8_jqbwmcimy6_activity_qlrvchu13);
    }

    public static String iconName(){
        return "berb";
    }

    public static float blendWeight(String hash, double outline, double score){
        return 0.612323F;
    }

    public static float dampingFactor(){
        return 0.9661903F;
    }

}
