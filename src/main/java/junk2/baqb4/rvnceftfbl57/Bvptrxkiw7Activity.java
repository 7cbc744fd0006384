/*
 * Shows a fixed layout on creation. None of the static helpers reads its parameters: three return
 * literals and one has an empty body, and onCreate calls the float helper and drops its value.
 */
package junk2.baqb4.rvnceftfbl57;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bvptrxkiw7Activity extends Activity {

    public static void applyValues(java.lang.String text,long number) {
    }

    public static java.lang.String computeString(int count,boolean flag,int secondCount,boolean secondFlag) {
        return "ocpjeqaka";
    }

    public static boolean computeBoolean(java.lang.String text) {
        return false;
    }

    public static float computeFloat(boolean flag,int count,java.lang.String text) {
        return 0.47297043f;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        computeFloat(false,1880615441,"mxien");

        setContentView(R.layout.junk2_baqb4_rvnceftfbl57_activity_bvptrxkiw7);
    }



}
