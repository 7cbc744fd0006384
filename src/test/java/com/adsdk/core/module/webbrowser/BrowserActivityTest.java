package com.adsdk.core.module.webbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import app.device.ActivityHelper;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.web.MyCommonWebActivity;
import vch.qqf.image.R;

/** A web page the app opens shows in its web screen (the browser activity chain) with the title bar of its page config. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Test
    public void webScreenLoadsThePageWithItsTitle() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HashMap<String, Object> params = new HashMap<>();
        ActivityHelper.setTitleBar(params, "#ee4235", "Local page");
        ActivityHelper.openWebPage(host, 0, "http://127.0.0.1:18080/web/page/x", QfqStringUtil.toJson(params));
        Intent intent = shadowOf(host).getNextStartedActivity();

        MyCommonWebActivity page = Robolectric.buildActivity(MyCommonWebActivity.class, intent).setup().get();
        assertFalse("the web screen stays open", page.isFinishing());
        assertEquals("http://127.0.0.1:18080/web/page/x", shadowOf(page.getWebViewInstance()).getLastLoadedUrl());
        assertEquals("Local page", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
    }
}
