/*
 * Activity that describes a literal double and string as text via describeText before inflating
 * its layout; a no-argument readFloat returns a fixed float.
 */
package junk6.khshn2.aalteudno107;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Yvnnytrf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String bladeLaneCrest = describeText(0.8530086179701379, "eqwtac");
        setContentView(R.layout.junk6_khshn2_aalteudno107_activity_yvnnytrf6);
    }

    /**
     * Describe text
     */
    public static String describeText(double itemCargo, String listValue) {
        // Returns this string for every input, null listValue included.
        return "dabxkqcbp";
    }

    /**
     * Read float
     */
    public static float readFloat() {
        return 0.6670578F;
    }


}
