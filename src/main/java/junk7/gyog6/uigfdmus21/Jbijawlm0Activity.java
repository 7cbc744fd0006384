/*
 * Android screen that calls isSearchEnabled before inflating its layout. That check returns false
 * for every limit, score range and mode, and logSearchQuery has an empty body.
 */
package junk7.gyog6.uigfdmus21;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jbijawlm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSearchEnabled(-955181580, 0.54492295f, 0.21470767f, "iofncs");
        setContentView(R.layout.junk7_gyog6_uigfdmus21_activity_jbijawlm0);
    }

    public static void logSearchQuery(String query) {
    }

    public static boolean isSearchEnabled(int limit, float minScore, float maxScore, String mode) {
        return false;
    }
}
