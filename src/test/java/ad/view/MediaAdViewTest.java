package ad.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.base.AdParams;
import ad.core.AdContext;
import localserver.LocalServer;

/** The template media view shows its preview image, fetched from the ad's image URL once it is laid out. */
@RunWith(RobolectricTestRunner.class)
public class MediaAdViewTest {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aLaidOutImageViewShowsItsPreview() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdContext context = new AdContext(activity);
        MediaAdView view = (MediaAdView) new MediaAdView.Factory().create(context, new AdParams(null, null));
        view.handleInt("mediaType".hashCode(), 1);
        view.handleString(context.getAttributeIds().getInt("preImage", false), server.getBaseUrl() + "web/ad-preview.png");
        // a data binding is kept for the data, not played
        view.handleString("src".hashCode(), "${ad.video}");
        assertTrue(view.checkFlag("src".hashCode()));

        view.onLayout(true, 0, 0, 200, 100);

        ImageView preview = (ImageView) ((ViewGroup) view.getView()).getChildAt(0);
        for (int i = 0; i < 300 && preview.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(preview.getDrawable());
        assertFalse(view.checkFlag(context.getAttributeIds().getInt("preImage", false)));
    }
}
