/*
 * Sets the content view before calling showTip. showTip has an empty body, so no tip appears from
 * that call.
 */
package junk6.uq6.utnewtt95;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qxqoqno4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uq6_utnewtt95_activity_qxqoqno4);
        showTip(0.9423305201511398, "erkgreugek");
    }
    public static String helpCode(int index) {return "dcvfdff";}
    public static String helpTitle() {return "aeugdylgh";}
    /**
     * The text is not read, so null or any other text gives the same long.
     */
    public static long helpDelay(String text) {return 6981502038749473515L;}
    public static void showTip(double value, String text) {}
}
