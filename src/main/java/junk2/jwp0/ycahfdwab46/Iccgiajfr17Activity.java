/*
 * Calls weightedSum with fixed arguments, drops the result and loads one layout. recordEvent is
 * empty, and the other helpers return constants.
 */
package junk2.jwp0.ycahfdwab46;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Iccgiajfr17Activity extends Activity {
    
    public static void recordEvent(
        double value,
        boolean flag,
        long timestamp
    ) {
    }
    
    /**
     * Returns 0.11439673972183917 without summing anything, so large inputs such as
     * 3060476073709193973L cannot overflow.
     */
    public static double weightedSum(
        double weight,
        long first,
        long second,
        long third
    ) {
        return 0.11439673972183917;
    }
    
    /**
     * Gives 0.8421009F for any base, including when count is zero.
     */
    public static float scaleFactor(
        double base,
        int count
    ) {
        return 0.8421009F;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightedSum(
            0.6769991688811513,
            -336783328717211738L,
            -1405067156432370264L,
            3060476073709193973L
        );
        setContentView(R.layout.junk2_jwp0_ycahfdwab46_activity_iccgiajfr17);
    }
}
