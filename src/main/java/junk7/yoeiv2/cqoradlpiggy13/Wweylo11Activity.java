/*
 * Calls calculateScore, whose body is empty, with two literal strings before inflating a fixed
 * layout. The other helpers return constants, so computeHash gives the same int for any name and
 * matchNames returns false even for two equal strings.
 */
package junk7.yoeiv2.cqoradlpiggy13;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wweylo11Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		calculateScore("ujajsmai", "mbur");
		setContentView(R.layout.junk7_yoeiv2_cqoradlpiggy13_activity_wweylo11);
	}
	
	
	public static double getRatio(int index) {

        return 0.9535439589541396;
    }
	public static int computeHash(String name, long start, double ratio, long end) {

        return -1548758954;
    }
	public static int getOffset(int index) {

        return -1505019805;
    }
	public static boolean matchNames(double threshold, String first, String second) {

        return false;
    }
	public static void calculateScore(String offset, String edge) {
    }
}
