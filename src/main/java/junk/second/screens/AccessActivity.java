/*
 * Calls checkAccess when created and then inflates the layout. checkAccess returns true for every
 * combination of arguments, and onCreate ignores that result anyway.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class AccessActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false here yields the same true as any other flag.
        checkAccess(-7055831940111610536L, 0.03328843643218915d, false);
        setContentView(R.layout.junk6_qqyby4_sclwqeq87_activity_cuvmmh6);
    }

    public static boolean checkAccess(long longValue, double doubleValue, boolean flag) {
        return true;
    }
}
