/*
 * Calls showMessage with a fixed subtitle, then inflates the layout; showMessage has an empty
 * body, so it displays nothing.
 */
package junk2.ng3.eksfrodwelvbdb51;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hgbenfc14Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("lri");
        setContentView(R.layout.junk2_ng3_eksfrodwelvbdb51_activity_hgbenfc14);
    }

    public static void showMessage(String subtitle) {
    }

    /**
     * Always -118242014.
     */
    public static int readPriority() {

        return -118242014;
    }

}
