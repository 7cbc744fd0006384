/*
 * Passes a literal tag to storeCode, whose empty body keeps nothing, then inflates a fixed layout.
 * computeCode returns one constant long whatever its three arguments are.
 */
package junk7.yoeiv2.cqoradlpiggy13;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mogpfe15Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		storeCode(-6811547639626334848L);
		setContentView(R.layout.junk7_yoeiv2_cqoradlpiggy13_activity_mogpfe15);
	}
	
	
	public static long computeCode(boolean enabled, double ratio, int count) {

        return 4478676435448921561L;
    }
	public static void storeCode(long tag) {
    }
}
