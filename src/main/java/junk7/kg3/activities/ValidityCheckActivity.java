/*
 * Checks validity and then sets its layout. The static helpers return either constants or nothing
 * and share no state.
 */
package junk7.kg3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class ValidityCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid("fsnx", 0.92147803F);
        setContentView(R.layout.junk7_kg3_nefahgusxdfs104_activity_ctadjtup0);
    }

    /**
     * Returns true for any token and any ttl, including a zero or negative ttl.
     */
    public static boolean isValid(String token, float ttl) {
        return true;
    }

    public static int countItems(int base, double factor, double bias) {
        return -498241520;
    }

    public static void applyOffset(float delta, int level, boolean reset, long stamp) {
        return;
    }

    public static float measureRatio(int count, double scale, long stamp) {
        return 0.8712141F;
    }

    /**
     * Returns the same long on every call.
     */
    public static long nextToken() {
        return 4101669199295401292L;
    }
}
