/*
 * Inflates a fixed layout on creation and does nothing else. readPrefix takes no input and returns
 * one constant float.
 */
package junk7.yoeiv2.cqoradlpiggy13;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Crgnatr3Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.junk7_yoeiv2_cqoradlpiggy13_activity_crgnatr3);
	}
	
	
	public static float readPrefix() {

        return 0.021372259F;
    }
}
