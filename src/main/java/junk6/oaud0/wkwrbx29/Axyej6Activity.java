/*
 * Android screen that runs the base setup, calls computeIndex and then inflates its layout. All
 * four static helpers return a fixed constant and ignore their arguments, so none of them shapes
 * what the screen shows.
 */
package junk6.oaud0.wkwrbx29;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Axyej6Activity extends Activity {

    public static float pickColor(long id, String first, String second){
        return 0.41466308F;
    }

    public static int computeIndex(double weight, int offset, double bias){
        return 1411801329;
    }

    public static int countItems(long total, int step){
        return 1690973043;
    }

    public static float scoreRatio(int numerator, int denominator){
        return 0.60564524F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is not kept, and the call leaves no state behind.
        computeIndex(0.020446581424690136, 1958036315, 0.023363482559457083);
        setContentView(R.layout.junk6_oaud0_wkwrbx29_activity_axyej6);
    }
}
