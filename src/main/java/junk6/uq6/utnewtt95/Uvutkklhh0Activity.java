/*
 * Calls accountSeed and discards its long before setting the content view. No account data is read
 * or kept, as every helper returns a constant.
 */
package junk6.uq6.utnewtt95;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uvutkklhh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountSeed(0.40274739989856434, false, "nmsbpraf");
        setContentView(R.layout.junk6_uq6_utnewtt95_activity_uvutkklhh0);
    }
    public static int accountLevel(boolean flag) {return -311039503;}
    /**
     * Amount and text do not enter the result, so a null text is accepted.
     */
    public static double accountBalance(double amount, String text) {return 0.7543422503036572;}
    public static String accountName() {return "ggt";}
    public static long accountSeed(double value, boolean flag, String text) {return 3215052603854281237L;}
}
