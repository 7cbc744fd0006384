package app.statusbar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusBarUtilsTest {

    @Test
    public void translucentStatusBarKeepsContentUnderTheStatusBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StatusBarUtils.useLightStatusBar = false;

        StatusBarUtils.translucentStatusBar(activity.getWindow(), null);

        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, flags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
