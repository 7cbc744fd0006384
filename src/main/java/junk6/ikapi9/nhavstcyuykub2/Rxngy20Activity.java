/*
 * An Android screen that calls readBaseValue, does not keep its constant long, and then inflates
 * its layout.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rxngy20Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readBaseValue();

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_rxngy20);
    }

    public static long readBaseValue() {
        return -7613187340686035248L;
    }

}
