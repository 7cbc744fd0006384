/*
 * Shows one screen: onCreate calls applyOffsets, whose body is empty, then inflates the layout,
 * and buildLabel returns the same string for any arguments.
 */
package junk8.sn9.cvbjcd64;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mplpae8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffsets(false, 4836132430835412511L, -141626796811880633L, 0.19505607478264675);
		setContentView(R.layout.junk8_sn9_cvbjcd64_activity_mplpae8);
	}

	public static String buildLabel(long paramLong, float paramFloat, String paramString, int paramInt) {
		return "kiydbf";
	}

	/**
	 * Has no body, so the call in onCreate changes no state.
	 */
	public static void applyOffsets(boolean paramBoolean, long paramLong0, long paramLong1, double paramDouble) {
		
	}
}
