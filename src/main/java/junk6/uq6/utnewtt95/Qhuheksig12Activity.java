/*
 * Calls saveContact with two literals, then inflates the layout. saveContact has an empty body, so
 * nothing is saved, and contactId returns a fixed long.
 */
package junk6.uq6.utnewtt95;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qhuheksig12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveContact("ahmg", "ddsd");
        setContentView(R.layout.junk6_uq6_utnewtt95_activity_qhuheksig12);
    }
    public static void saveContact(String text, String otherText) {}
    public static long contactId() {return -5942854157424468230L;}
}
