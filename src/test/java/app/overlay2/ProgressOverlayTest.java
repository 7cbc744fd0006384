package app.overlay2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.FrameLayout;

import com.client.app.ui.widget.loading.LoadingStatusView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


/** The overlay shows at once and switches its status view 250 ms after updateStatus. */
@RunWith(RobolectricTestRunner.class)
public class ProgressOverlayTest {

    @Test
    public void statusShowsAfterTheDelay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(new FrameLayout(activity));
        activity.setContentView(parent);
        ProgressOverlay overlay = new ProgressOverlay();
        overlay.attach(parent);

        overlay.updateStatus(BaseOverlay.STATE_FAIL);
        assertSame(parent, overlay.loadingView.getParent());
        LoadingStatusView status = ProgressOverlay.getProgressBar(overlay);
        assertEquals(LoadingStatusView.Status.Loading, status.getStatus());

        ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(LoadingStatusView.Status.LoadFail, status.getStatus());
        assertEquals("加载失败", status.getText().toString());

        overlay.dismiss();
        ShadowLooper.idleMainLooper();
        assertNull(overlay.loadingView.getParent());
    }
}
