/*
 * Shows one screen after calling isExpired, whose constant false result is dropped. adjustWindow
 * has an empty body and resolveName returns one fixed string, so neither depends on its arguments.
 */
package junk2.hdrfbu2.xqoqvjvkhecw61;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pxgkfm8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isExpired();
		
		setContentView(R.layout.junk2_hdrfbu2_xqoqvjvkhecw61_activity_pxgkfm8);
	}

	public static void adjustWindow(int a, float b, double c, float d) {
	}

	public static String resolveName(long a, double b, long c, String d) {
		return "kvjfryke";
	}

	public static boolean isExpired() {
		return false;
	}
}
