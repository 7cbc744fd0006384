package widget.clip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Rect;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.ScreenUtils;
import app.view.rounded.RoundedViewWrapper;

/** A view wrapped for rounded corners is clipped to a round rect of its size, 4 dp unless a radius is set. */
@RunWith(RobolectricTestRunner.class)
public class RoundedClipTest {

    @Test
    public void clipsTheViewToARoundRectOfItsSize() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout view = new FrameLayout(context);
        RoundedViewWrapper rounded = new RoundedViewWrapper(view, context, null, new int[]{android.R.attr.radius}, 0);
        view.layout(0, 0, 200, 100);
        rounded.onLayout(true, 0, 0, 200, 100);
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        rounded.drawClip(canvas);
        rounded.drawContent(canvas);

        assertTrue(view.getClipToOutline());
        Outline outline = new Outline();
        view.getOutlineProvider().getOutline(view, outline);
        Rect bounds = new Rect();
        outline.getRect(bounds);
        assertEquals(new Rect(0, 0, 200, 100), bounds);
        assertEquals(ScreenUtils.dp2px(context, 4f), outline.getRadius(), 0.01);

        rounded.setCornerRadius(12f);
        view.getOutlineProvider().getOutline(view, outline);
        assertEquals(12f, outline.getRadius(), 0.01);
    }
}
