/*
 * Activity whose onCreate calls addItem before inflating its layout. addItem has an empty body, so
 * no cart builds up between calls, and isCartEmpty always returns true. getDiscountRate,
 * calculateTax and sumPrices each return a fixed literal that none of their arguments affect.
 */
package junk9.et3.htkil108;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ysolppax15Activity extends Activity {

    public static float getDiscountRate() {
        return 0.6138506f;
    }

    public static int calculateTax(String code, float rate, double base, float ext) {
        return -1583353602;
    }

    public static void addItem(double weight, float price, String name) {
    }

    public static boolean isCartEmpty() {
        return true;
    }

    public static long sumPrices(float base, float discount, float tax, boolean promo) {
        return -2052202863451749413L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addItem(0.8316195819795006, 0.24035436f, "atmyvuko");

        setContentView(R.layout.junk9_et3_htkil108_activity_ysolppax15);
    }
}
