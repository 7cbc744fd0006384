package com.elravo.sdk.dg.floating;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elravo.sdk.business.render.ResourceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import vch.qqf.image.R;

/** The tab header of the debug window. */
@RunWith(RobolectricTestRunner.class)
public class DebugTabPanelTest {

    @Test
    public void aResumedPanelScrollsTheWindowBackOnceTheKeyboardIsGone() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ResourceHelper.init(activity.getApplicationContext());
        FrameLayout content = new FrameLayout(activity);
        for (int id : new int[]{R.id.noah_flTitleLayout, R.id.noah_tvTitle_parent, R.id.noah_tvTitle_div,
                R.id.noah_tvTitle2_parent, R.id.noah_tvTitle_div2, R.id.noah_tvTitle_parent_v2,
                R.id.noah_tvTitle_div_v2, R.id.noah_viewBack}) {
            View view = new View(activity);
            view.setId(id);
            content.addView(view);
        }
        for (int id : new int[]{R.id.noah_tvTitle, R.id.noah_tvTitle2, R.id.noah_tvTitle_v2}) {
            TextView view = new TextView(activity);
            view.setId(id);
            content.addView(view);
        }
        DebugTabPanel panel = new DebugTabPanel();
        panel.attach(content, null);
        panel.resumeListener();

        // the window is still scrolled up for a keyboard that has closed
        View decor = activity.getWindow().getDecorView();
        decor.scrollTo(0, 300);
        decor.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals(0, decor.getScrollY());
    }
}
