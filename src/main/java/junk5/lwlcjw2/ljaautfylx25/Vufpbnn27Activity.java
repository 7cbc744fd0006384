/*
 * Inflates a fixed layout after calling dispatchAction, whose empty body means no action is
 * dispatched for any retries, label or channel.
 */
package junk5.lwlcjw2.ljaautfylx25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vufpbnn27Activity extends Activity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dispatchAction(-90570451,"yqpfetuc","hxe");
		setContentView(R.layout.junk5_lwlcjw2_ljaautfylx25_activity_vufpbnn27);

	}


	public static void dispatchAction(int retries, String label, String channel) {
	}

}
