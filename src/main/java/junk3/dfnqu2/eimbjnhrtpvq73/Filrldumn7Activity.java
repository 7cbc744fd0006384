/*
 * Shows one screen by inflating its layout in onCreate, with no other call. hasPrefix ignores its
 * arguments and returns false, and findIndex ignores its arguments and returns a fixed negative
 * int.
 */
package junk3.dfnqu2.eimbjnhrtpvq73;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Filrldumn7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_dfnqu2_eimbjnhrtpvq73_activity_filrldumn7);
    }

    public static boolean hasPrefix(String value,String suffix,String alias,String label) {
        return false;
    }

    public static int findIndex(String value,float input,String suffix) {
        return -260761347;
    }
}
