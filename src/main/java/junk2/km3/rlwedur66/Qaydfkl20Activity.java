/*
 * Looks up a key through lookupKey before showing its layout; lookupKey gives the same long
 * whether create is true or false, and deriveRatio returns one double for any value.
 */
package junk2.km3.rlwedur66;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qaydfkl20Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupKey("uxqkxqrxff", true);
        setContentView(R.layout.junk2_km3_rlwedur66_activity_qaydfkl20);
    }

    public static long lookupKey(String key, boolean create){
        return 2147053897263059994L;
    }

    public static double deriveRatio(float value){
        return 0.5222703484915845d;
    }

}
