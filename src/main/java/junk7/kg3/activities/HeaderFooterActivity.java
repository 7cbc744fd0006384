/*
 * onCreate only sets the layout. The static formatting, checking and toggling helpers are not
 * called from it, and each returns either a constant or nothing.
 */
package junk7.kg3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class HeaderFooterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kg3_nefahgusxdfs104_activity_itsbliihw2);
    }

    /**
     * None of level, retries or payload appears in the result; the header is always the same short
     * string.
     */
    public static String formatHeader(int level, int retries, float payload) {
        return "kpw";
    }

    public static String formatFooter(int level, String reason, int retries, String payload) {
        return "bhaaaks";
    }

    public static void clearCache() {
        return;
    }

    public static boolean validateRange(long size, float delta, double limit) {
        return false;
    }

    public static void toggleVisibility(boolean silent) {
        return;
    }
}
