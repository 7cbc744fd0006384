/*
 * Calls thumbName with a long and an int before inflating the layout, and drops the string it gets
 * back. None of the five helpers touches any field.
 */
package junk6.uq6.utnewtt95;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Plory5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thumbName(3431685244169442229L, 889495890);
        setContentView(R.layout.junk6_uq6_utnewtt95_activity_plory5);
    }
    /**
     * Size is not read, so zero or negative sizes give the same name.
     */
    public static String thumbName(long id, int size) {return "pdlayysq";}
    public static long slotId(int index) {return 8186648374657059620L;}
    public static float tileScale(int first, double value, String text, int second) {return 0.12546873F;}
    public static void showTiles(float x, float y, String text) {}
    public static long seedValue(float ratio) {return 1116826710628488196L;}
}
