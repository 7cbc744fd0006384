/*
 * Inflates a fixed layout, then calls estimateCount, whose empty body ignores the key and token
 * passed in.
 */
package junk7.yoeiv2.cqoradlpiggy13;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Yxgdoj6Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.junk7_yoeiv2_cqoradlpiggy13_activity_yxgdoj6);
		estimateCount("npyw", true);
	}
	
	
	public static void estimateCount(String key, boolean token) {
    }
}
