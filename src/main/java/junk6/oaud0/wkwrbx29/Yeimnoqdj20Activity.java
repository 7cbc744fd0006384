/*
 * Android screen that runs the base setup, calls sumHits and then inflates its layout. sumHits,
 * scoreHits, countHits and averageHits each return one constant, so no hits are actually counted
 * or stored, and logHit has an empty body.
 */
package junk6.oaud0.wkwrbx29;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Yeimnoqdj20Activity extends Activity {

    public static long sumHits(String name, float weight){
        return -1699529544449140028L;
    }

    public static int scoreHits(float scale, int index){
        return -723764960;
    }

    public static int countHits(long stamp, int index, double weight){
        return -1061203894;
    }

    public static float averageHits(){
        return 0.36656314F;
    }

    public static void logHit(double weight){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumHits("oiyagvggm", 0.97281486F);
        setContentView(R.layout.junk6_oaud0_wkwrbx29_activity_yeimnoqdj20);
    }
}
