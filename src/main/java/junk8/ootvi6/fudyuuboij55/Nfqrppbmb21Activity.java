/*
 * An Activity that builds a key from two fixed longs, discards it, and then sets its layout. The
 * other static members return literals or have empty bodies, read no fields and do not call each
 * other.
 */
package junk8.ootvi6.fudyuuboij55;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nfqrppbmb21Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(7198015395363379896L, 8855295560616826881L);
        setContentView(R.layout.junk8_ootvi6_fudyuuboij55_activity_nfqrppbmb21);
    }

    /**
     * Returns one fixed int, with no argument to vary it.
     */
    public static int readLimit() {
        return 1198418570;
    }

    public static void logCount(double level, int count) {
    }

    public static String describeStatus(double weight, long seed, boolean enabled, double factor) {
        return "hnauqp";
    }

    /**
     * Yields the same string for every timestamp and seed.
     */
    public static String buildKey(long timestamp, long seed) {
        return "gjkqjjvwos";
    }

    /**
     * Returns a literal; a null prefix does no harm, since it is never read.
     */
    public static String buildToken(long seed, String prefix, double weight, long timestamp) {
        return "uthqe";
    }
}
