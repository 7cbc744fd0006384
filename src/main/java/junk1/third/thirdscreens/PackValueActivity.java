/*
 * Sets up one screen. onCreate calls packValue and discards the long it returns before inflating
 * its layout; packValue reads neither of its arguments.
 */
package junk1.third.thirdscreens;

import android.app.Activity;
import android.os.Bundle;

public class PackValueActivity extends Activity {

    @Override
	public void onCreate( Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		packValue(0.93772644f,452575704);
		setContentView(vch.qqf.image.R.layout.junk1_yyore8_kufjebw42_activity_hfdcbumml4);
    }

	public static long packValue(float mm, int cnt){
		return -5933443293792906633L;
	}
}
