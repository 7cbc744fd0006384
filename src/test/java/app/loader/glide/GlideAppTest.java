package app.loader.glide;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Glide runs with the app's module: its request managers are the app's, and they load an image into a view. */
@RunWith(RobolectricTestRunner.class)
public class GlideAppTest {

    @After
    public void tearDown() {
        GlideApp.tearDown();
    }

    @Test
    public void loadsThroughTheAppsRequestManager() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView view = new ImageView(activity);
        activity.setContentView(view);

        GlideRequestManager requests = GlideApp.with(activity);
        assertTrue(requests.asBitmap() instanceof GlideRequestBuilder);
        requests.load(new ColorDrawable(Color.RED)).override(8, 8).into(view);
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the image is in the view", view.getDrawable());
    }
}
