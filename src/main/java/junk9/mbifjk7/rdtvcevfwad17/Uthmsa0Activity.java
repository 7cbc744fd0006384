/*
 * Calls computeIndex, which returns one fixed int whatever its code and factor, then sets the
 * activity's layout. The call has no bearing on what is shown.
 */
package junk9.mbifjk7.rdtvcevfwad17;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uthmsa0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(-1154396449, 0.4736408352589009);
        setContentView(R.layout.junk9_mbifjk7_rdtvcevfwad17_activity_uthmsa0);
    }

    public static int computeIndex(int code, double factor) {
        return 1963482744;
    }
}
