package com.elravo.adn.huichuan.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elravo.adn.huichuan.data.AdAction;
import com.elravo.adn.huichuan.data.AdAppInfo;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.utils.OpenPageUtil;
import com.elravo.api.GlobalConfig;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.constant.ClickResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** A click on an ad: a landing-page ad opens its page in the SDK's browser. */
@RunWith(RobolectricTestRunner.class)
public class AdViewClickUtilTest {

    @Test
    public void aTabAdWithoutASlotOpensItsLandingPage() {
        AdEngine.init(RuntimeEnvironment.getApplication(), GlobalConfig.newBuilder().build(), null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdData ad = new AdData();
        ad.adId = "ad1";
        ad.appInfo = new AdAppInfo();
        ad.action = new AdAction();
        ad.action.type = "tab";
        ad.clickUrls = Collections.singletonList("http://127.0.0.1/landing");
        AdViewClickUtil.ClickInfo info = new AdViewClickUtil.ClickInfo();
        info.context = activity;
        info.adData = ad;

        ClickResult result = AdViewClickUtil.handleClickAction(info);

        assertEquals(1, result.code);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(OpenPageUtil.BROWSER_ACTIVITY, opened.getComponent().getClassName());
    }
}
