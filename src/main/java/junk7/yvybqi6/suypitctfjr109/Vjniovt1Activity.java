/*
 * onCreate calls keyFor and then inflates the layout. keyFor returns the same string for every id.
 */
package junk7.yvybqi6.suypitctfjr109;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vjniovt1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		keyFor(479022154764457302L);
		setContentView(R.layout.junk7_yvybqi6_suypitctfjr109_activity_vjniovt1);
	}

	public static String keyFor(long id) {
		return "iyny";
	}
}
