/*
 * Activity that calls the empty prepareState before setting its layout; applyDefaults is also
 * empty, so neither changes any state.
 */
package junk4.iybg7.htrdtvka39;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Krdmona3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareState();
        setContentView(R.layout.junk4_iybg7_htrdtvka39_activity_krdmona3);
    }

    public static void prepareState() {
    }

    public static void applyDefaults() {
    }

}
