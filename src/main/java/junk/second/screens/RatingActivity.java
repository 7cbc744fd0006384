/*
 * Calls rateItem with a literal string and flag, drops the float it returns, then inflates the
 * layout. rateItem returns the same value for any input, a null string included.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class RatingActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateItem("mayitmjro", true);
        setContentView(R.layout.junk6_qqyby4_sclwqeq87_activity_fghgruqje5);
    }

    public static float rateItem(String text, boolean flag) {
        return 0.03399861f;
    }
}
