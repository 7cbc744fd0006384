/*
 * Shows one screen: onCreate calls refreshForecast, whose body is empty, then inflates the layout.
 * tempCelsius, conditionText and humidityRatio each return a fixed value without reading their
 * arguments.
 */
package junk8.wb7.lgdolrqntwvhq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ivglcxn11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refreshForecast(false);
		setContentView(R.layout.junk8_wb7_lgdolrqntwvhq58_activity_ivglcxn11);
	}

	public static double tempCelsius(long paramLong) {
		return 0.6493205562321465;
	}

	public static String conditionText(String paramString) {
		return "vexqxnlc";
	}

	public static double humidityRatio(String paramString, float paramFloat) {
		return 0.7071125173753138;
	}

	public static void refreshForecast(boolean paramBoolean) {
		
	}
}
