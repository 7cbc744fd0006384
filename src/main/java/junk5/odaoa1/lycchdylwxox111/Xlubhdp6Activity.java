/*
 * onCreate calls countItems and then sets the layout. countItems returns a fixed negative int,
 * applyPadding does nothing, and readLabel always returns the same short string.
 */
package junk5.odaoa1.lycchdylwxox111;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xlubhdp6Activity extends Activity {
    public static int countItems() {
        return -2142537964;
    }

    public static void applyPadding(boolean flag, int count, float ratio, int otherCount) {
    }

    public static String readLabel() {
        return "gbo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk5_odaoa1_lycchdylwxox111_activity_xlubhdp6);
    }
}
