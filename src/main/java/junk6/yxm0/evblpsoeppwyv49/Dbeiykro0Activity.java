/*
 * Activity that inflates its layout and then calls fetchCaption. Both statics return constants.
 */
package junk6.yxm0.evblpsoeppwyv49;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dbeiykro0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yxm0_evblpsoeppwyv49_activity_dbeiykro0);
        Dbeiykro0Activity.fetchCaption();
    }
/**
 * Returns the same int for any scale.
 */
public static int mapCode(final int scale){
return 358289503;
}
/**
 * Returns a fixed string and reads no resource.
 */
public static String fetchCaption(){
    return "hqrhtakjfn";
}
}
