/*
 * Sets up one screen. onCreate calls clearBuffer, whose body is empty, before inflating its
 * layout. isAllowed accepts any name, and computeCount returns a fixed int for any value.
 */
package junk1.third.thirdscreens;

import android.app.Activity;
import android.os.Bundle;

public class BufferActivity extends Activity {

    @Override
	public void onCreate( Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		clearBuffer();
		setContentView(vch.qqf.image.R.layout.junk1_yyore8_kufjebw42_activity_jjtpjkmkn10);
    }

	public static boolean isAllowed(String name) {
		return true;
	}
	public static void clearBuffer() {
	}
	public static int computeCount(double value) {
		return -1246404710;
	}
}
