/*
 * Sets its layout and then calls scoreText, which yields one fixed float for any string, int and
 * flag. countItems, nextToken and pickColor have the same shape, each returning a constant that
 * depends on none of its parameters.
 */
package junk3.dfmj9.nyyphhpn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Akaua12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_dfmj9_nyyphhpn94_activity_akaua12);
        scoreText("qmgtkg", 41699264, false);
    }

    public static int countItems(int i, long l) {
        return 1422388788;
    }

    public static long nextToken(int i) {
        return 7812697790323502663L;
    }

    public static float scoreText(String s, int i, boolean flag) {
        return 0.7191657f;
    }

    public static int pickColor(boolean flag, float f, float f1) {
        return -7905482;
    }

}
