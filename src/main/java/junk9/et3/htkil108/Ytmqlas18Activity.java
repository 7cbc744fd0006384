/*
 * Activity that calls getCurrencyCode with a fixed rate, drops the string and then inflates its
 * layout. None of the helpers reads its arguments or any field. isPaymentValid always returns
 * true, and the shipping and code getters each return a single literal regardless of input.
 */
package junk9.et3.htkil108;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ytmqlas18Activity extends Activity {

    public static long getShippingDays(float distance, String service) {
        return -6741993402119592894L;
    }

    public static boolean isPaymentValid(boolean secure, double amount, float limit, double threshold) {
        return true;
    }

    public static String getPaymentCode(int length, int width, long base, long carry) {
        return "cgd";
    }

    public static String getCurrencyCode(float rate) {
        return "ltwvmdpuq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getCurrencyCode(0.3193276f);

        setContentView(R.layout.junk9_et3_htkil108_activity_ytmqlas18);
    }
}
