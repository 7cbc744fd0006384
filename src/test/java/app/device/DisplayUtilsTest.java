package app.device;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DisplayUtilsTest.KeyboardShownView.class)
public class DisplayUtilsTest {

    /** The soft keyboard is shown: it covers the bottom 200 px of the window's visible frame. */
    @Implements(ViewGroup.class)
    public static class KeyboardShownView extends ShadowViewGroup {
        @Implementation
        protected void getWindowVisibleDisplayFrame(Rect rect) {
            super.getWindowVisibleDisplayFrame(rect);
            rect.bottom -= 200;
        }
    }

    @Test
    public void shownKeyboardIsNoNavigationBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        assertFalse(DisplayUtils.hasNavigationBar(activity));
    }
}
