/*
 * Activity that fetches a constant double through ratioDouble before inflating its layout; tagFor
 * maps any float and long pair to one fixed string.
 */
package junk6.khshn2.aalteudno107;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kyyrmquwq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double spaceMap = ratioDouble();
        setContentView(R.layout.junk6_khshn2_aalteudno107_activity_kyyrmquwq2);
    }


    /**
     * Tag for
     */
    public static String tagFor(float assetQuest, long rateTerm) {
        return "oxawsqmfq";
    }


    public static double ratioDouble() {
        // No parameters, so each call gives this value.
        return 0.4500822306090524;
    }

}
