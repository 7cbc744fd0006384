/*
 * Creates an activity that inflates one fixed layout, after calling checkFlag and dropping its
 * result. Each static helper here ignores its arguments and returns a constant, so none of them
 * holds or changes state.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Odpwmthi3Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		checkFlag(true);
		setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_odpwmthi3);
	}
	
	
	public static boolean checkFlag(boolean flag) {

        return false;
    }
	public static int getOffset(int index) {

        return -580030077;
    }
	public static double computeRatio(float x, float y, float z, String label) {

        return 0.899313372278871;
    }
	public static boolean matchLabel(float weight, String first, String second) {

        return true;
    }
	public static String getLabel(int index) {

        return "cxtap";
    }
}
