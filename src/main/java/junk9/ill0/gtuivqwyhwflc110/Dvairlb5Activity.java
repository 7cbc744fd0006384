/*
 * Activity that calls getItemHeight with a fixed size, drops the float and then inflates its
 * layout. All three sizing helpers return literals and ignore their arguments, so getColumnCount
 * gives the same count whether auto is true or false.
 */
package junk9.ill0.gtuivqwyhwflc110;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dvairlb5Activity extends Activity {

    public static float getItemHeight(long size) {
        return 0.49909526f;
    }

    public static int getCellPadding(float weight) {
        return -2089373905;
    }

    public static int getColumnCount(boolean auto) {
        return 1206285983;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getItemHeight(-5242466807653464052L);

        setContentView(R.layout.junk9_ill0_gtuivqwyhwflc110_activity_dvairlb5);
    }
}
