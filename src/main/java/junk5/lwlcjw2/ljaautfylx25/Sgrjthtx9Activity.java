/*
 * Inflates a fixed layout after calling getGreeting, which returns a fixed string that onCreate
 * does not use.
 */
package junk5.lwlcjw2.ljaautfylx25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Sgrjthtx9Activity extends Activity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getGreeting();
		setContentView(R.layout.junk5_lwlcjw2_ljaautfylx25_activity_sgrjthtx9);

	}


	public static String getGreeting() {
		return "joyvn";
	}

}
