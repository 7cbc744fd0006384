/*
 * Activity that calls deleteContact before inflating its layout. deleteContact has an empty body,
 * so nothing is removed. isContactBlocked always returns false, and getContactLabel returns one
 * literal whatever arguments are passed, null included.
 */
package junk9.ill0.gtuivqwyhwflc110;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nbsfj7Activity extends Activity {

    public static void deleteContact(long threshold) {
    }

    public static boolean isContactBlocked(String token, long height, int flags) {
        return false;
    }

    public static String getContactLabel(int index, long count, float priority) {
        return "smjq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deleteContact(5128348239340771924L);

        setContentView(R.layout.junk9_ill0_gtuivqwyhwflc110_activity_nbsfj7);
    }
}
