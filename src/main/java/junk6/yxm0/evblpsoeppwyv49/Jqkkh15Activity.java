/*
 * Activity that calls readTotal and then shows its layout. All four statics are constant getters
 * with no shared state.
 */
package junk6.yxm0.evblpsoeppwyv49;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jqkkh15Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jqkkh15Activity.readTotal();
        setContentView(R.layout.junk6_yxm0_evblpsoeppwyv49_activity_jqkkh15);
    }
public static int readSize(){
    return -869680244;
}
/**
 * Returns a fixed long, and no timer is read.
 */
public static long readDelay(){
return -6804610446879998256l;
}
/**
 * Returns the same double for any stamp and factor.
 */
public static double estimateRatio(final long nextStamp,float factor){
return 0.9554222785172842;
}
public static int readTotal(){
    return 2141432452;
}
}
