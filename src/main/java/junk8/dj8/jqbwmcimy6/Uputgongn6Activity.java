/*
 * Activity that calls checkAccess and discards its float before inflating its layout; checkAccess
 * checks nothing and returns one constant for any arguments.
 */
package junk8.dj8.jqbwmcimy6;

import android.os.Bundle;

import vch.qqf.image.R;

public class Uputgongn6Activity extends android.app.Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess(false, "xog", true);
        setContentView(R.layout.junk8_dj8_jqbwmcimy6_activity_uputgongn6);
    }

    public static float checkAccess(boolean key, String optionId, boolean filePath){
        return 0.50115854F;
    }

}
