package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import vch.qqf.common.utils.QfqStringUtil;

/** ActivityHelper opens web pages in the app's web screen with the page config it builds. */
@RunWith(RobolectricTestRunner.class)
public class ActivityHelperTest {

    @Test
    public void webPageGetsUrlAndConfig() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HashMap<String, Object> params = new HashMap<>();
        ActivityHelper.setTitleBar(params, "#ee4235", "title");
        ActivityHelper.setTitleBarOption(params, false);
        ActivityHelper.setButtonConfig(params, true, true, true, false, false);
        ActivityHelper.openWebPage(activity, 0, "http://127.0.0.1:18080/web/page/x", QfqStringUtil.toJson(params));

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("vch.qqf.common_library.web.MyCommonWebActivity", intent.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/web/page/x", intent.getStringExtra(ActivityHelper.EXTRA_URL));
        JSONObject config = new JSONObject(intent.getStringExtra(ActivityHelper.EXTRA_PAGE_CONFIG));
        assertEquals("#ee4235", config.getJSONObject("toolbar").getString("toolbarBgColor"));
        assertTrue(config.getJSONObject("toolbar").getBoolean("showClose"));
        assertEquals(false, config.getJSONObject("statusbar").getBoolean("dark"));
    }

    @Test
    public void otherTypesGoToTheBrowserAndEmptyUrlsNowhere() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityHelper.openWebPage(activity, 1, "http://127.0.0.1:18080/web/a", null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        ActivityHelper.openWebPage(activity, 0, "", null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
