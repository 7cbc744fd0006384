/*
 * Sets up one screen. onCreate calls scheduleTask and then inflates its layout. scheduleTask,
 * updateStatus and sendMessage have empty bodies, so calling them has no effect, while
 * formatMessage and computeSpeed return fixed literals. No state links these helpers, and their
 * call order does not matter.
 */
package junk1.third.thirdscreens;

import android.app.Activity;
import android.os.Bundle;

public class TaskActivity extends Activity {

    @Override
	public void onCreate( Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		scheduleTask(1861638038783938380L,0.16503529736180833);
		setContentView(vch.qqf.image.R.layout.junk1_yyore8_kufjebw42_activity_mhjixrhoj1);
    }

	public static void updateStatus(double level, double amount, String value){
	}
	public static void sendMessage(int code, String scope, boolean flag, String message){
	}
	public static String formatMessage(int seed, float growth, float divide, int id){
        return "vbx";
    }
	public static float computeSpeed(long distance, long duration){ return 0.7480938f; }
	public static void scheduleTask(long scale, double twist){ }
}
