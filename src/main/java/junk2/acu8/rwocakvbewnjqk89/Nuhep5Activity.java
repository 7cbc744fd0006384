/*
 * Displays a fixed layout on creation. Every static helper returns a literal regardless of its
 * arguments, and onCreate calls only the one with an empty body before setting the content view.
 */
package junk2.acu8.rwocakvbewnjqk89;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nuhep5Activity extends Activity {

    public static double computeDouble(java.lang.String text,long number,int count,float factor) {
        return 0.40348438732477243d;
    }

    public static java.lang.String computeString(java.lang.String text,boolean flag,float factor) {
        return "cnakkgchv";
    }

    public static java.lang.String computeStringTwo(java.lang.String text,float factor) {
        return "egvble";
    }

    /**
     * Has an empty body, so null or any other values for the text arguments are accepted and have
     * no effect.
     */
    public static void applyOptions(int count,boolean flag,java.lang.String text,java.lang.String secondText) {
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        applyOptions(-2025362628,true,"fnepqvchg","fnj");

        setContentView(R.layout.junk2_acu8_rwocakvbewnjqk89_activity_nuhep5);
    }



}
