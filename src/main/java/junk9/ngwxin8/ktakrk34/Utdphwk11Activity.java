/*
 * Calls textFromLongs before setting its layout; textFromLongs returns one fixed string and never
 * combines its two longs. floatFromTextInt, constantDouble and constantInt return constants too.
 */
package junk9.ngwxin8.ktakrk34;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Utdphwk11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textFromLongs(-112558003967885142L, "wdcltv", 2115166741, 6199906516484479556L);
        setContentView(R.layout.junk9_ngwxin8_ktakrk34_activity_utdphwk11);
    }

    public static float floatFromTextInt(String tag, int code) {
        return 0.84546643F;
    }

    /**
     * Returns false for any code, prefix and suffix, nulls included, since none of them is read.
     */
    public static boolean checkTexts(int code, String prefix, String suffix) {
        return false;
    }

    public static String textFromLongs(long id, String tag, int code, long id2) {
        return "tbqbe";
    }

    public static double constantDouble() {
        return 0.8470949860193322;
    }

    public static int constantInt() {
        return 596094880;
    }
}
