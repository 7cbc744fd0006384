/*
 * Calls the base onCreate, sets the layout, and only then calls encodeOffset; the static helpers
 * return fixed values.
 */
package junk4.rnbeq8.avjnyv76;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ovcttraw6Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_rnbeq8_avjnyv76_activity_ovcttraw6);
		// Runs after setContentView, so the view hierarchy already exists; the call returns a
		// constant and does not touch it.
		encodeOffset(-1020697753, 0.7861451716631823);
	}

	public static int defaultLimit() {
  return -1716007096;
 }

public static long encodeOffset(int number, double ratio) {
  return 94836193757811461L;
 }

public static boolean isReady() {
  return true;
 }

/**
 * Returns one constant string whatever the inputs.
 */
public static String renderBanner(boolean flag, double ratio, String text, float factor) {
  return "oxmyb";
 }
}
