/*
 * Android screen that runs the base setup, calls resolveKey with a fixed weight and name, then
 * inflates its layout. lookupToken, countRetries and resolveKey each return a constant regardless
 * of input, while submitRecord and reset have empty bodies, so no state is shared.
 */
package junk6.oaud0.wkwrbx29;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cuogfspxk23Activity extends Activity {

    public static long lookupToken(boolean strict, String name){
        return -1139571834481696812L;
    }

    public static int countRetries(double limit){
        return -1165818893;
    }

    public static long resolveKey(double weight, String name){
        return -8845570260172802485L;
    }

    public static void submitRecord(boolean strict, long id, String name, double weight){
    }

    public static void reset(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveKey(0.14053534766099784, "vjwkr");
        setContentView(R.layout.junk6_oaud0_wkwrbx29_activity_cuogfspxk23);
    }
}
