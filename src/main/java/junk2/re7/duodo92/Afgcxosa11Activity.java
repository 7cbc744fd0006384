/*
 * Shows a single layout-backed screen. Before inflating it, onCreate calls one static helper and
 * discards the result. Both static helpers ignore their arguments and return fixed constants.
 */
package junk2.re7.duodo92;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Afgcxosa11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The returned long is dropped, so this call has no effect on the screen shown.
        computeTimestamp(0.10566817425828379,-1379630812659414921L,1244295190,true);
        setContentView(R.layout.junk2_re7_duodo92_activity_afgcxosa11);

    }
    
    public static int computeOffset(int ratio,int level,float threshold,double value)
    {
    	return -832103647;
    }
    
    public static long computeTimestamp(double total,long stamp,int option,boolean enabled)
    {
    	return -6173751344998316965L;
    }
    
}
