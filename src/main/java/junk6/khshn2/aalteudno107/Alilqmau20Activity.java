/*
 * Activity that inflates its layout, then passes a literal string to a static check that answers
 * true.
 */
package junk6.khshn2.aalteudno107;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Alilqmau20Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_khshn2_aalteudno107_activity_alilqmau20);
        String typeCannon = "phktk";
        boolean debugTable = checkTag(typeCannon);
    }


    /**
     * Check tag
     */
    public static boolean checkTag(String typeCannon) {
        // The argument is not consulted, so null or empty input also yields true.
        return true;
    }
}
