/*
 * Calls sessionToken, which returns the constant 4728104582283709742L, discards that value and
 * loads one layout. volumeLevel likewise returns a fixed float.
 */
package junk2.jwp0.ycahfdwab46;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gjwvhegn12Activity extends Activity {
    
    public static float volumeLevel() {
        return 0.19283295F;
    }
    
    public static long sessionToken() {
        return 4728104582283709742L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionToken();
        setContentView(R.layout.junk2_jwp0_ycahfdwab46_activity_gjwvhegn12);
    }
}
