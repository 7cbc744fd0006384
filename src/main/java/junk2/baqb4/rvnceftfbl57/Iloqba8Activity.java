/*
 * Shows a fixed layout on creation. The four static helpers return literals or, in the void case,
 * do nothing, independent of their arguments; onCreate calls the int helper with a flag and a long
 * and discards the result.
 */
package junk2.baqb4.rvnceftfbl57;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Iloqba8Activity extends Activity {

    public static java.lang.String computeString(boolean flag,boolean secondFlag,long number,java.lang.String text) {
        return "dbh";
    }

    public static double computeDouble() {
        return 0.6667370506364476d;
    }

    public static void applyValues(java.lang.String text,float factor,long number) {
    }

    public static int computeInt(boolean flag,long number) {
        return 42602672;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        computeInt(false,-8603852598279441885l);

        setContentView(R.layout.junk2_baqb4_rvnceftfbl57_activity_iloqba8);
    }



}
