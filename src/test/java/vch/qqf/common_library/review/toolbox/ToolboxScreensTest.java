package vch.qqf.common_library.review.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.util.TypedValue;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Arrays;

import app.fontscale.FontScaleItem;
import vch.qqf.common_library.R;
import vch.qqf.common_library.review.toolbox.camera.CameraZoomActivity;
import vch.qqf.common_library.review.toolbox.camera.CameraZoomFragment;
import vch.qqf.common_library.review.toolbox.font.FontScaleActivity;
import vch.qqf.common_library.review.toolbox.font.FontSizeAdapter;
import vch.qqf.common_library.review.toolbox.font.FontZoomFragment;

/** The offline toolbox: camera magnifier, font magnifier and the font-size choices. */
@RunWith(RobolectricTestRunner.class)
public class ToolboxScreensTest {

    @Test
    public void fontScaleScreenShowsTheFontMagnifier() {
        FontScaleActivity activity = Robolectric.buildActivity(FontScaleActivity.class).setup().get();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(fragment instanceof FontZoomFragment);

        TextView input = activity.findViewById(R.id.et_input);
        TextView preview = activity.findViewById(R.id.tv_preview);
        input.setText("放大");
        assertEquals("放大", preview.getText().toString());
        // Opens at twice the smallest size.
        assertEquals(2 * FontZoomFragment.MIN_SIZE_SP + "sp", ((TextView) activity.findViewById(R.id.tv_size)).getText().toString());
    }

    @Test
    public void fontMagnifierKeepsTheSizeInRange() {
        FontScaleActivity activity = Robolectric.buildActivity(FontScaleActivity.class).setup().get();
        FontZoomFragment fragment = (FontZoomFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        TextView size = activity.findViewById(R.id.tv_size);
        TextView preview = activity.findViewById(R.id.tv_preview);

        fragment.applySize(500);
        assertEquals(FontZoomFragment.MAX_SIZE_SP + "sp", size.getText().toString());
        fragment.applySize(1);
        assertEquals(FontZoomFragment.MIN_SIZE_SP + "sp", size.getText().toString());
        float expected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, FontZoomFragment.MIN_SIZE_SP,
                activity.getResources().getDisplayMetrics());
        assertEquals(expected, preview.getTextSize(), 0.5f);

        SeekBar bar = activity.findViewById(R.id.sb_size);
        bar.setProgress(10);
        assertEquals(FontZoomFragment.MIN_SIZE_SP + 10 + "sp", size.getText().toString());
    }

    @Test
    public void cameraMagnifierAsksForTheCameraFirst() {
        CameraZoomActivity activity = Robolectric.buildActivity(CameraZoomActivity.class).setup().get();
        CameraZoomFragment fragment = (CameraZoomFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertNotNull(activity.findViewById(R.id.texture_preview));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_tip).getVisibility());
        assertEquals(false, fragment.hasCameraPermission());
        // Zooming without an open camera does nothing.
        fragment.setZoom(3);
    }

    @Test
    public void cameraMagnifierHidesTheTipOnceAllowed() {
        org.robolectric.android.controller.ActivityController<CameraZoomActivity> controller =
                Robolectric.buildActivity(CameraZoomActivity.class);
        Shadows.shadowOf(controller.get().getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraZoomActivity activity = controller.setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.tv_tip).getVisibility());
    }

    @Test
    public void fontSizeChoicesReportTheMarkedOne() {
        FontScaleActivity activity = Robolectric.buildActivity(FontScaleActivity.class).setup().get();
        FontSizeAdapter adapter = new FontSizeAdapter(activity, null);
        assertEquals(-1, adapter.getSelectedPosition());

        float current = 1.4f;
        adapter.setData(Arrays.asList(
                new FontScaleItem(1f, "小号", "", current),
                new FontScaleItem(1.4f, "中号", "", current),
                new FontScaleItem(1.8f, "大号", "", current)), true);
        assertEquals(1, adapter.getSelectedPosition());

        adapter.getItem(1).standard = false;
        assertEquals(-1, adapter.getSelectedPosition());
    }
}
