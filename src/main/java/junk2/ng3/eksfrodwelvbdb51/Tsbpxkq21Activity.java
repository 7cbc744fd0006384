/*
 * Calls resetPanel, whose body is empty, before inflating its layout, so creation only sets the
 * content view.
 */
package junk2.ng3.eksfrodwelvbdb51;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tsbpxkq21Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetPanel();
        setContentView(R.layout.junk2_ng3_eksfrodwelvbdb51_activity_tsbpxkq21);
    }

    public static void resetPanel() {

    }

}
