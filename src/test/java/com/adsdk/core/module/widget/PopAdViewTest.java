package com.adsdk.core.module.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pop-up ad view stays hidden when it has no ad to load. */
@RunWith(RobolectricTestRunner.class)
public class PopAdViewTest {

    @Test
    public void withoutAnAdCodeTheViewIsHidden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PopAdView view = new PopAdView(activity, null, "", false);
        assertEquals(View.GONE, view.getVisibility());
    }
}
