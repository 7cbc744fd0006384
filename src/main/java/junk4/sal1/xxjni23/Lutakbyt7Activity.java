/*
 * Android activity that calls refreshView, an empty method, before inflating its layout. The other
 * helpers either do nothing or return fixed values, ignoring any arguments.
 */
package junk4.sal1.xxjni23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lutakbyt7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        refreshView();

        setContentView(R.layout.junk4_sal1_xxjni23_activity_lutakbyt7);
    }

    public static void applyTheme(String filter, int size) {}

    public static void refreshView() {}

    public static long elapsedMs(long step) {
        return -763541304343520653L;
    }

    public static double fadeLevel() {
        return 0.37217429160024995;
    }
}
