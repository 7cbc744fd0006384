/*
 * Shows a screen by setting its layout in onCreate after calling getTimestamp, which returns a
 * fixed long rather than reading any clock.
 */
package junk1.edbt5.kidaful48;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gjuqxeog7Activity extends Activity {

    public static long getTimestamp() {
        return 3617996948544449188L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimestamp();
        setContentView(R.layout.junk1_edbt5_kidaful48_activity_gjuqxeog7);
    }
}
