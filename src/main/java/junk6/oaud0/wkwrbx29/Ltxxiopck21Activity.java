/*
 * Android screen that runs the base setup, calls buildKey and inflates its layout; buildKey
 * returns a constant string whatever name it gets, and applyDelay has an empty body.
 */
package junk6.oaud0.wkwrbx29;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ltxxiopck21Activity extends Activity {

    public static String buildKey(String name){
        return "udfrtibu";
    }

    public static void applyDelay(float delay, long stamp){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("cqjfvd");
        setContentView(R.layout.junk6_oaud0_wkwrbx29_activity_ltxxiopck21);
    }
}
