/*
 * Activity that calls getRetryCount with aggressive set to false, drops the count and then
 * inflates its layout. None of the upload helpers reads an argument or field. Each returns a fixed
 * literal, so getRetryCount gives the same value for true.
 */
package junk9.ill0.gtuivqwyhwflc110;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ubwybpk0Activity extends Activity {

    public static String getUploadStatus() {
        return "bniolcv";
    }

    public static int getRetryCount(boolean aggressive) {
        return 342326982;
    }

    public static String getUploadTarget() {
        return "wsicere";
    }

    public static double getUploadRate(long slope, double height, String base) {
        return 0.8490167639006996;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRetryCount(false);

        setContentView(R.layout.junk9_ill0_gtuivqwyhwflc110_activity_ubwybpk0);
    }
}
