/*
 * Calls analyzeNote, which takes no input and returns false, then inflates a fixed layout.
 * onCreate drops the result.
 */
package junk7.yoeiv2.cqoradlpiggy13;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ewvuwe14Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		analyzeNote();
		setContentView(R.layout.junk7_yoeiv2_cqoradlpiggy13_activity_ewvuwe14);
	}
	
	
	public static boolean analyzeNote() {

        return false;
    }
}
