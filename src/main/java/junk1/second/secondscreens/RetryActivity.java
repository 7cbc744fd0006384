/*
 * Sets up one screen. onCreate calls shouldRetry with false and a literal int, ignores the
 * outcome, then inflates its layout. Every static helper returns a fixed literal, so hasFlag and
 * shouldRetry answer true and makeKey yields one key for any strings.
 */
package junk1.second.secondscreens;

import android.app.Activity;
import android.os.Bundle;

public class RetryActivity extends Activity {

    @Override
	public void onCreate( Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		shouldRetry(false,-2024011836);
		setContentView(vch.qqf.image.R.layout.junk1_ywwlm6_dfocwlya36_activity_wmixmeb3);
    }

	public static boolean hasFlag(float base, int aa, double bb){ return true; }
	public static float deriveRate(float sz, double amount, float beta){ return 0.60586417f; }
	public static long makeKey(String aa, String bb, int c, boolean e){
		return -5008814395977623329L;
	}
	public static boolean shouldRetry(boolean aa, int bb){ return true; }
	public static long defaultTimeout(){ return 2229250262676480774L; }
}
