/*
 * Sets its layout first and then calls labelText, which always returns the same short string.
 * readOffset and computeBias return fixed doubles, and updateDisplay has an empty body, so
 * visibility, alpha, scale and offset change nothing.
 */
package junk2.km3.rlwedur66;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qitflnby25Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_km3_rlwedur66_activity_qitflnby25);
        labelText();
    }

    public static void updateDisplay(boolean visible, float alpha, double scale, float offset){

    }

    public static double readOffset(){
        return 0.5911105551852035d;
    }

    public static String labelText(){
        return "bco";
    }

    public static double computeBias(int first, int second, float weight){
        return 0.6225788984248353d;
    }

}
