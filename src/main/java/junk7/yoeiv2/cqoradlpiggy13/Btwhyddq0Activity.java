/*
 * Calls lookupLabel, ignores the constant string it returns, and shows a fixed layout.
 * computeOffset returns one constant long whatever factor is passed.
 */
package junk7.yoeiv2.cqoradlpiggy13;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Btwhyddq0Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		lookupLabel();
		setContentView(R.layout.junk7_yoeiv2_cqoradlpiggy13_activity_btwhyddq0);
	}
	
	
	public static long computeOffset(float factor) {

        return -5031538251450512365L;
    }
	public static String lookupLabel() {

        return "yegrobqmo";
    }
}
