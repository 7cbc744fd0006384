/*
 * Calls doubleFromMixed, which returns one fixed double whatever limit, factor, flag or tag it
 * gets, then sets the layout. codeFromText returns the same int for any text, null included.
 */
package junk9.ngwxin8.ktakrk34;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ycmfww7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doubleFromMixed(0.42088568F, 0.4581076F, true, "age");
        setContentView(R.layout.junk9_ngwxin8_ktakrk34_activity_ycmfww7);
    }

    public static int codeFromText(String text) {
        return 1032288017;
    }

    public static double doubleFromMixed(float limit, float factor, boolean flag, String tag) {
        return 0.09544257611311557;
    }

}
