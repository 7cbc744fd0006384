/*
 * Inflates a single layout in onCreate; both download helpers return fixed negative longs,
 * ignoring the text, flag and counts passed.
 */
package junk1.uayqpn0.qblojsbxdivr97;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Chlgwpfk14Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDownloadSpeed("fbotacevg", 1280114672, 1970998516);
		setContentView(R.layout.junk1_uayqpn0_qblojsbxdivr97_activity_chlgwpfk14);
	}
	
	public static long getDownloadSize(String text, boolean flag) {
		return -7293628298333970954L;
	}

	/**
	 * count and count1 are never added or otherwise combined, so large inputs such as those in
	 * onCreate cannot overflow here.
	 */
	public static long getDownloadSpeed(String text, int count, int count1) {
		return -4749563671918280374L;
	}

}
