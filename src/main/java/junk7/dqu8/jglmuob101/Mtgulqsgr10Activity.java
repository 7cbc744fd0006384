/*
 * Android screen that calls computeThumbnailKey with two negative dimensions before inflating its
 * layout. The key and the photo caption are literals returned regardless of width, height, scale
 * or ratio.
 */
package junk7.dqu8.jglmuob101;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mtgulqsgr10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeThumbnailKey(-1956182962, -1760052007, 0.055699208767891584, true);
        setContentView(R.layout.junk7_dqu8_jglmuob101_activity_mtgulqsgr10);
    }

    public static long computeThumbnailKey(int width, int height, double scale, boolean square) {
        return 6504073554105205960L;
    }

    public static String formatPhotoCaption(double ratio) {
        return "ndc";
    }
}
