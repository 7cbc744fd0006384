/*
 * Calls reviewText with literal values before inflating the layout and discards the string. Each
 * review helper is static and returns the same constant on every call.
 */
package junk6.uq6.utnewtt95;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ygjdem22Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reviewText(false, "wihdx", 0.6689093057805054, 0.5040841436949256);
        setContentView(R.layout.junk6_uq6_utnewtt95_activity_ygjdem22);
    }
    /**
     * The three ints are not averaged or combined, so the rating does not depend on them.
     */
    public static float reviewRating(int first, int second, int third) {return 0.58015645F;}
    public static String reviewTag(String text, float ratio) {return "bsnptpw";}
    public static double reviewScore(boolean flag) {return 0.4140514127467142;}
    public static String reviewText(boolean flag, String text, double value, double otherValue) {return "ise";}
    public static double reviewWeight(String text) {return 0.4967867460907468;}
}
