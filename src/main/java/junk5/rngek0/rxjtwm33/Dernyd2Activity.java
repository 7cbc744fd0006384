/*
 * onCreate passes a negative limit to setLimit, whose body is empty, then inflates the layout.
 * countRows always returns the same int.
 */
package junk5.rngek0.rxjtwm33;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dernyd2Activity extends Activity {
    public static int countRows() {
        return 1006702594;
    }

    public static void setLimit(int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLimit(-167987363);
        setContentView(R.layout.junk5_rngek0_rxjtwm33_activity_dernyd2);
    }
}
