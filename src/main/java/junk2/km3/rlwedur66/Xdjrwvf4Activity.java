/*
 * Requests a handle through computeHandle before showing its layout; computeHandle and
 * encodeStatus return fixed values for any create flag, name, flags or code, and clearCache's
 * empty body clears nothing.
 */
package junk2.km3.rlwedur66;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xdjrwvf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHandle(true, "swkcc", 76936910);
        setContentView(R.layout.junk2_km3_rlwedur66_activity_xdjrwvf4);
    }

    public static void clearCache(){

    }

    public static String encodeStatus(boolean active, long code, boolean verbose){
        return "ebvqvjywp";
    }

    public static long computeHandle(boolean create, String name, int flags){
        return 2994572223001161368L;
    }

}
