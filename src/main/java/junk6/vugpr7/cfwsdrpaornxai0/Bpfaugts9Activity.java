/*
 * Activity that sets its layout first and then calls applyStyle, a static method with an empty
 * body.
 */
package junk6.vugpr7.cfwsdrpaornxai0;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bpfaugts9Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vugpr7_cfwsdrpaornxai0_activity_bpfaugts9);
        Bpfaugts9Activity.applyStyle("swwvmcle", 0.65703803F, 0.5076283F);
    }
/**
 * Has no body, so the name, width and height passed in change nothing on screen.
 */
public static void applyStyle(String name,float width,float height){

}
/**
 * Answers false for any value and factor.
 */
public static boolean isSupported(double value,float factor){
    return false;
}
}
