/*
 * Creates a screen from one layout after calling sumTotal, whose int result is thrown away.
 * formatText, countItems and sumTotal all return a constant, so the arguments never influence the
 * outcome.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class TotalActivity extends Activity {
    /**
     * super.onCreate runs first, as Android requires of every activity before it sets up its
     * content.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumTotal(866609148, 0.13445109f, true, 0.62395877f);
        setContentView(R.layout.junk6_qqw2_pmyiu38_activity_louwgw0);
    }

    public static String formatText(float floatValue) {
        return "khjaooweg";
    }

    public static int countItems(boolean firstFlag, boolean secondFlag) {
        return -557341402;
    }

    public static int sumTotal(int intValue, float firstFloat, boolean flag, float secondFloat) {
        return 1046244166;
    }
}
