/*
 * Activity that inflates its layout, then turns a literal integer into a string through
 * describeInt, which returns one fixed string for every input.
 */
package junk6.khshn2.aalteudno107;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kfungnkc17Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_khshn2_aalteudno107_activity_kfungnkc17);
        String shipWood = describeInt(-388882251);
    }


    /**
     * Describe int
     */
    public static String describeInt(int rankServer) {
        return "vjdos";
    }
}
