/*
 * Calls computeLift before inflating its layout. computeLift, rankScore and pickRatio each return
 * one literal and read none of their named parameters, so stamp, ratio, count, weight and name
 * have no effect on results.
 */
package junk4.xowcrk3.wqsxmaoatjrcun85;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qhvian5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLift(-2936070812788201527L, 0.29516268F, 0.5616235F, 1662573692);
		setContentView(R.layout.junk4_xowcrk3_wqsxmaoatjrcun85_activity_qhvian5);
	}

	public static int rankScore(double weight, float ratio) {
		return 2082005842;
	}

	public static float pickRatio(boolean enabled, String name) {
		return 0.40648293F;
	}

	public static double computeLift(long stamp, float ratio, float ratio2, int count) {
		return 0.4070360765296749;
	}
}
