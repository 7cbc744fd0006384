/*
 * Shows one screen: onCreate calls toTicks, which returns a constant long whatever double it gets,
 * then inflates the layout.
 */
package junk8.sn9.cvbjcd64;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qianfvly2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toTicks(0.45276958151222935);
		setContentView(R.layout.junk8_sn9_cvbjcd64_activity_qianfvly2);
	}

	public static long toTicks(double paramDouble) {
		return -6438621371613330088L;
	}
}
