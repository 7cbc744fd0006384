package com.elravo.sdk.dg.floating.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Attach and detach of a floating window's panel. */
@RunWith(RobolectricTestRunner.class)
public class FloatingControllerTest {

    @Test
    public void attachAfterDetachBindsThePanelAgain() {
        final int[] bound = new int[1];
        final FloatingPanel panel = new FloatingPanel() {
            @Override
            public void bind(ViewGroup contentView, FloatingController controller) {
                bound[0]++;
            }
        };
        FloatingView view = new FloatingView() {
            @Override
            public ViewGroup createContentView(Context context) {
                return new FrameLayout(context);
            }

            @Override
            public FloatingPanel createPanel() {
                return panel;
            }
        };
        Context context = RuntimeEnvironment.getApplication();
        FloatingController controller = new FloatingController(view, context);

        controller.attach(context);
        controller.detach();
        controller.attach(context);

        assertEquals(2, bound[0]);
    }
}
