package talvelix.xtkq8.mudclyqkpl1.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.splash.PrivacyActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The terms page with its bottom button: the button asks for consent again; declining it closes the app. */
@RunWith(RobolectricTestRunner.class)
public class ButtonWebActivityTest {

    @Test
    public void bottomButtonAsksAgainAndDecliningClosesTheApp() {
        // The page address under the name every opener of the web screens puts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ButtonWebActivity.class)
                .putExtra("ext_webView_from_url", "http://127.0.0.1:18080/web/page/terms");
        ButtonWebActivity activity = Robolectric.buildActivity(ButtonWebActivity.class, intent).setup().get();

        ViewGroup page = (ViewGroup) activity.getSwipeRefreshView().getParent();
        View button = page.getChildAt(page.getChildCount() - 1);
        assertTrue(button instanceof TextView);
        button.performClick();

        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(PrivacyActivity.REQUEST_CODE, asked.requestCode);

        QfqPreferencesUtil.putBoolean(activity, "", true);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertFalse(PrivacyActivity.isPrivacyConfirmed(activity));
        assertTrue(activity.isFinishing());
    }
}
