/*
 * Calls the base onCreate, sets the layout, and then calls refreshView, whose body is empty, so no
 * view changes.
 */
package junk4.rwvp6.dvwcndnq18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ibtgddh7Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_rwvp6_dvwcndnq18_activity_ibtgddh7);
		refreshView();
	}

	public static void refreshView() {
 }
}
