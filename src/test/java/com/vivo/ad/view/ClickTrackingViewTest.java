package com.vivo.ad.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.mobilead.model.report.ClickType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The vivo ad widget reports a click with where the finger was lifted. */
@RunWith(RobolectricTestRunner.class)
public class ClickTrackingViewTest {

    @Test
    public void aTapReportsTheLiftPointAndClickType() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClickTrackingView view = new ClickTrackingView(activity);
        activity.setContentView(view);
        List<String> clicks = new ArrayList<>();
        view.setOnADWidgetClickListener((v, rawX, rawY, x, y, fromTemplate, type) ->
                clicks.add(x + "," + y + " " + type + " " + (v == view)));
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 12f, 34f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 12f, 34f, 0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, clicks.size());
        assertEquals("12,34 " + ClickType.CLICK + " true", clicks.get(0));
    }

    @Test
    public void aPolicyLinkOpensItsPageOnlyOnceTheAdIsKnown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PolicyLinkView links = new PolicyLinkView(activity);
        activity.setContentView(links);
        links.getChildAt(1).performClick();
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());

        links.setAdData(new com.vivo.ad.model.AdItemData("ad-1", "Demo", "privacy-url", "permission-url", "intro-url"), "Demo");
        links.getChildAt(1).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(true, dialog.isShowing());
        assertEquals("permission-url", ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
