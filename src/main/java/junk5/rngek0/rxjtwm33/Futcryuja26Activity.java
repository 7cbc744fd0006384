/*
 * onCreate calls countHits and then sets the layout. countHits returns a positive constant and
 * sumHits a negative one, each ignoring all of its arguments.
 */
package junk5.rngek0.rxjtwm33;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Futcryuja26Activity extends Activity {
    public static int countHits(boolean flag, int count, boolean otherFlag) {
        return 1112810128;
    }

    public static int sumHits(float ratio, int count, int otherCount, String text) {
        return -47186467;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countHits(true, -851674262, true);
        setContentView(R.layout.junk5_rngek0_rxjtwm33_activity_futcryuja26);
    }
}
