/*
 * Only restores state through the superclass and inflates the layout. The five static helpers are
 * not called from onCreate, and each ignores its parameters.
 */
package junk6.uq6.utnewtt95;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hdces23Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uq6_utnewtt95_activity_hdces23);
    }
    public static boolean isInside(double value) {return false;}
    public static String mapLabel() {return "rsxhrvkkc";}
    public static void drawLayer(int index, boolean flag, float x, float y) {}
    /**
     * Reports false for every id and text, including null, because neither is read.
     */
    public static boolean locateTile(long id, String text, boolean flag, double value) {return false;}
    public static boolean isReady() {return true;}
}
