/*
 * Maps a code to text through describeCode before setting its layout; describeCode returns one
 * fixed string for every int, negative ones included.
 */
package junk2.km3.rlwedur66;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wbvrtyhhh11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeCode(-1231889487);
        setContentView(R.layout.junk2_km3_rlwedur66_activity_wbvrtyhhh11);
    }

    public static String describeCode(int code){
        return "itlimvgsqt";
    }

}
