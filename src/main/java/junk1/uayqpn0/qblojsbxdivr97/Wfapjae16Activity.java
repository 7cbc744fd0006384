/*
 * Inflates its layout in onCreate; the four onboarding helpers return literals and read none of
 * their arguments, so formatOnboardingKey yields one string for every id, text and value.
 */
package junk1.uayqpn0.qblojsbxdivr97;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wfapjae16Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeOnboardingScore does not read these four arguments, and its double is not kept,
		// so this call does not affect the inflated layout.
		computeOnboardingScore(0.59049654F, -7592857477138313759L, 0.2643121977624471, 0.2786258444413302);
		setContentView(R.layout.junk1_uayqpn0_qblojsbxdivr97_activity_wfapjae16);
	}
	
	public static String formatOnboardingKey(long id, String text, float value, long id1) {
		return "ceqhhnwlq";
	}

	public static float getOnboardingStep(String text, int count, float value) {
		return 0.787811F;
	}

	public static double getOnboardingRatio() {
		return 0.5397960983561044;
	}

	public static double computeOnboardingScore(float value, long id, double ratio, double ratio1) {
		return 0.7750680813605969;
	}

}
