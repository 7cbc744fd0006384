/*
 * An Activity that records one event through an empty static method before setting its layout;
 * nothing is kept between the two steps.
 */
package junk8.ootvi6.fudyuuboij55;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mkobivtjx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent("tsl", 7985308929427225492L, 0.5986580340942856d, -337457798);
        setContentView(R.layout.junk8_ootvi6_fudyuuboij55_activity_mkobivtjx3);
    }

    /**
     * Empty body: the negative count passed from onCreate is accepted as is.
     */
    public static void recordEvent(String tag, long seed, double baseline, int count) {
    }
}
