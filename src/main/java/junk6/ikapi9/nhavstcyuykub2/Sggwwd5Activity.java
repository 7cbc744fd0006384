/*
 * An Android screen that calls computeBucket with literal arguments and then inflates its layout.
 * computeBucket returns the same int for every text, number and pair of ints.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Sggwwd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeBucket("fexixub", -584271176830020428L, -363490992, -2067021905);

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_sggwwd5);
    }

    public static int computeBucket(String text, long number, int first, int second) {
        return -252883666;
    }

}
