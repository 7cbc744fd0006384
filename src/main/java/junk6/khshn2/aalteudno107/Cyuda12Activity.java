/*
 * Activity that gauges a literal string into a float before inflating its layout; gaugeFloat
 * returns a constant for any string, null included.
 */
package junk6.khshn2.aalteudno107;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cyuda12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float mapForest = gaugeFloat("nnjnflqyx");
        setContentView(R.layout.junk6_khshn2_aalteudno107_activity_cyuda12);
    }


    public static float gaugeFloat(String npcKing) {
        return 0.3279798F;
    }
}
