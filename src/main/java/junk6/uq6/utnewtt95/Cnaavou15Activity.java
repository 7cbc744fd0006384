/*
 * On creation, calls pickWeight and discards its value, then inflates the activity's layout. None
 * of the four static helpers reads its arguments or any field.
 */
package junk6.uq6.utnewtt95;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cnaavou15Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickWeight(-1827058488, -1746481232);
        setContentView(R.layout.junk6_uq6_utnewtt95_activity_cnaavou15);
    }
    public static boolean checkLimit(double value, float ratio, double limit, long id) {return true;}
    /**
     * Both ints are ignored, so any pair, including the one onCreate passes, yields the same
     * double.
     */
    public static double pickWeight(int first, int second) {return 0.8301465185901791;}
    public static long buildId(boolean flag, float ratio) {return -1689949749445481424L;}
    public static float convertRate(double value) {return 0.9833776F;}
}
