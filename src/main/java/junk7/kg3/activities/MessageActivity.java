/*
 * Renders a message and then sets its layout. renderMessage returns a single fixed string that is
 * never built from score, reason, salt or decay.
 */
package junk7.kg3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class MessageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderMessage(872947602772939926L, "dbp", "cymasvfneq", 0.6547498980106965);
        setContentView(R.layout.junk7_kg3_nefahgusxdfs104_activity_nhkxpojb3);
    }

    public static String renderMessage(long score, String reason, String salt, double decay) {
        return "vwyaqlmgne";
    }
}
