/*
 * Activity that passes a literal string through decorateText, which returns a fixed string for any
 * input including null, then inflates its layout.
 */
package junk6.khshn2.aalteudno107;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pijakq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String keyChoice = decorateText("yfg");
        setContentView(R.layout.junk6_khshn2_aalteudno107_activity_pijakq1);
    }


    public static String decorateText(String commandFlag) {
        return "oenkxhllc";
    }
}
