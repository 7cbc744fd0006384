/*
 * Inflates a fixed layout after calling verifyState and ignoring its result. verifyState returns
 * true for every label, threshold and token, including null strings.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rjmeprg28Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		verifyState("rjgnc", 1079201855177417018L, "ehglamchbv");
		setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_rjmeprg28);
	}
	
	
	public static boolean verifyState(String label, long threshold, String token) {

        return true;
    }
}
