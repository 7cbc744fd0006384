/*
 * Reads readDeadline during creation and then inflates the layout. flushQueue does nothing, and
 * the read and pick helpers return constants. pickIndex's count, ratio and flag have no effect on
 * its result.
 */
package junk5.odaoa1.lycchdylwxox111;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hdncnlovv9Activity extends Activity {
    public static void flushQueue() {
    }

    public static double readFactor() {
        return 0.028679643137232702;
    }

    public static int readCount() {
        return 1788480374;
    }

    public static int pickIndex(int count, float ratio, boolean flag) {
        return 1685857141;
    }

    public static long readDeadline() {
        return -3026939037555819913L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned deadline is not assigned, so this call does not alter what follows.
        readDeadline();
        setContentView(R.layout.junk5_odaoa1_lycchdylwxox111_activity_hdncnlovv9);
    }
}
