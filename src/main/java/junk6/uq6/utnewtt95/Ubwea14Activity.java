/*
 * Calls reportKind(true) and discards its string before inflating the layout. The report helpers
 * are static, keep no state, and do no arithmetic on their inputs.
 */
package junk6.uq6.utnewtt95;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ubwea14Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportKind(true);
        setContentView(R.layout.junk6_uq6_utnewtt95_activity_ubwea14);
    }
    /**
     * No division of width by height takes place, so a zero height raises nothing.
     */
    public static float reportRatio(float width, float height, double value, float ratio) {return 0.19088757F;}
    public static String reportName(long first, long second, long third) {return "kadqucgm";}
    public static int reportCount(int count, float ratio, double value, float otherRatio) {return -1256229002;}
    public static String reportKind(boolean flag) {return "hbmnwfa";}
}
