/*
 * Inflates a fixed layout and then calls bindLevel, discarding its int result. The five static
 * helpers each return a constant without reading their arguments, so they can be called in any
 * order and with null strings.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Urmqil7Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_urmqil7);
		bindLevel(8803625455503336589L, 0.4940324838605745);
	}
	
	
	public static float computeScale(int offset, boolean quality, boolean method, String search) {

        return 0.75761837F;
    }
	public static boolean isReady() {

        return true;
    }
	public static int bindLevel(long offset, double quality) {

        return 1584100579;
    }
	public static int getIndex(int position) {

        return -2026571692;
    }
	public static String formatValue(float width, double ratio, float height) {

        return "gqrsh";
    }
}
