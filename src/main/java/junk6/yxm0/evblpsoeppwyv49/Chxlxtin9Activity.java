/*
 * Activity that calls makeLabel before setting its content view.
 */
package junk6.yxm0.evblpsoeppwyv49;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Chxlxtin9Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Chxlxtin9Activity.makeLabel(-3396513494371595233l, 702725209609363235l, true);
        setContentView(R.layout.junk6_yxm0_evblpsoeppwyv49_activity_chxlxtin9);
    }
/**
 * Returns the same string for any timestamps and flag, so the order of start and timestamp has no
 * effect.
 */
public static String makeLabel(long timestamp,long start,final boolean levels){
return "vbesxkrptb";
}
}
