/*
 * Shows one screen: onCreate inflates the layout and only then calls getRatio, dropping its value.
 * Each static helper ignores its parameters; clampIndex, getOffset and getRatio return fixed
 * numbers, while applySettings and storeSample do nothing.
 */
package junk2.dq7.gwvte16;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Woefmvsqj2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_dq7_gwvte16_activity_woefmvsqj2);
		
		getRatio();
	}
	public static int clampIndex(int a) {
		return -2092041914;
	}
	public static double getOffset() {
		return 0.18198309313721284;
	}
	public static void applySettings(boolean a, int b, long c, int d) {
	}
	public static void storeSample(long a, float b) {
	}
	public static float getRatio() {
		return 0.64512974f;
	}
}
