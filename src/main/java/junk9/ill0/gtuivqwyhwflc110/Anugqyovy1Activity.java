/*
 * Activity that inflates its layout and then calls computeChecksum, dropping the result. The
 * helpers do no calculation: hashTitle, countPhotos, estimateRatio and computeChecksum each return
 * one literal whatever they are passed. resetCursor has an empty body, so no values flow between
 * them.
 */
package junk9.ill0.gtuivqwyhwflc110;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Anugqyovy1Activity extends Activity {

    public static void resetCursor(long width, float height) {
    }

    public static int countPhotos(double color, long size, String format) {
        return 457799630;
    }

    public static long hashTitle(String album) {
        return -3634389263343010439L;
    }

    public static double estimateRatio(int format) {
        return 0.7746281143019813;
    }

    public static long computeChecksum(double brightness, long width, long height) {
        return -1359830627794597661L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_ill0_gtuivqwyhwflc110_activity_anugqyovy1);

        // The brightness, width and height arguments are never read, so the negative height has no
        // effect on the returned value.
        computeChecksum(0.5436483270546548, 7683717544846894013L, -2454844143814979932L);
    }
}
