/*
 * Activity that inflates its layout and then calls getArchiveSize, discarding the float it
 * returns. The four archive helpers keep no state and never read their arguments, so each returns
 * one fixed literal. getArchiveName gives the same name whether compressed is true or false.
 */
package junk9.ill0.gtuivqwyhwflc110;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pwqfptqa13Activity extends Activity {

    public static float getArchiveSize(long compressed, boolean encrypted, long password) {
        return 0.46956438f;
    }

    public static int getArchiveCount(long size) {
        return 1670625798;
    }

    public static float getArchiveRatio(long count, String password) {
        return 0.8471248f;
    }

    public static String getArchiveName(boolean compressed) {
        return "ftq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_ill0_gtuivqwyhwflc110_activity_pwqfptqa13);

        getArchiveSize(1559451148982542441L, true, -8865343426271358017L);
    }
}
