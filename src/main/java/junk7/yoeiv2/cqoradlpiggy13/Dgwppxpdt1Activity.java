/*
 * Inflates a fixed layout, then calls processInput with a literal threshold. processInput ignores
 * that threshold and returns a constant long, which onCreate discards.
 */
package junk7.yoeiv2.cqoradlpiggy13;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dgwppxpdt1Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.junk7_yoeiv2_cqoradlpiggy13_activity_dgwppxpdt1);
		processInput(0.37557473424462606);
	}
	
	
	public static long processInput(double threshold) {

        return 7344771588505483920L;
    }
}
