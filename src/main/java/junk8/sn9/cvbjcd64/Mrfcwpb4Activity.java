/*
 * Shows one screen: onCreate calls hashId, drops its int result, then inflates the layout. Both
 * static helpers return fixed values without reading their arguments.
 */
package junk8.sn9.cvbjcd64;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mrfcwpb4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashId(-8560161735036104250L);
		setContentView(R.layout.junk8_sn9_cvbjcd64_activity_mrfcwpb4);
	}

	public static int hashId(long paramLong) {
		return 1361146328;
	}

	public static double parseRatio(String paramString) {
		return 0.8357959389599477;
	}
}
