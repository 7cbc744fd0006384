/*
 * Inflates the layout first and then calls labelRow, discarding the string. Every helper is static
 * and stateless, so swapping the two steps would change nothing visible.
 */
package junk6.uq6.utnewtt95;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fvjjdm19Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uq6_utnewtt95_activity_fvjjdm19);
        labelRow(0.6635340439898888);
    }
    public static String labelRow(double value) {return "udiplk";}
    public static double sumItems(int count, String text, boolean flag, long id) {return 0.5681505258839146;}
    public static long rowKey(int index, boolean flag, double value) {return 3734546747399869401L;}
    /**
     * Empty body: the flags and value have no effect, and nothing is redrawn.
     */
    public static void refreshRows(double value, boolean flag, boolean otherFlag) {}
}
