/*
 * Shows one screen, calling isEligible with literal arguments before inflating its layout. The
 * helpers are static and independent: isPending and isEligible return true for any input, labelFor
 * returns a fixed string, and indexOf and gainRatio return fixed numbers.
 */
package junk3.edd8.vfeah47;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hedcnxt7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEligible(511073589,0.7179700458788159,-8926580940380454951L,0.4040715874544255);

        setContentView(R.layout.junk3_edd8_vfeah47_activity_hedcnxt7);
    }

    public static boolean isPending(boolean flag,String salt,int limit) {
        return true;
    }

    public static String labelFor(double limit,boolean first,boolean second,boolean duplicate) {
        return "obbcck";
    }

    /**
     * The angle argument is not read, so every call returns the same int.
     */
    public static int indexOf(int angle) {
        return 345639005;
    }

    public static boolean isEligible(int limit,double multiplier,long offset,double x) {
        return true;
    }

    public static double gainRatio(double duration,long seed,String value) {
        return 0.8048958055407576;
    }
}
