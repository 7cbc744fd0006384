package vch.qqf.common.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.feature.CameraZoomModule;
import app.feature.FontZoomModule;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common_library.review.toolbox.camera.CameraZoomFragment;
import vch.qqf.common_library.review.toolbox.font.FontZoomFragment;
import vch.qqf.image.R;

/** A main-screen tab module puts its page into the screen's fragment_container and shows or hides it. */
@RunWith(RobolectricTestRunner.class)
public class TabModuleTest {

    private AppCompatActivity hostWithContainer() {
        org.robolectric.android.controller.ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.VchTheme);
        AppCompatActivity activity = controller.setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.fragment_container);
        activity.setContentView(container);
        return activity;
    }

    @Test
    public void selectingTheTabAttachesAndShowsItsPage() {
        AppCompatActivity activity = hostWithContainer();
        FontZoomModule module = new FontZoomModule();
        module.init(activity, new QfqModuleConfig());

        module.onModuleSelected(activity, true, false);
        Fragment page = module.getFragment();
        assertTrue(page instanceof FontZoomFragment);
        assertTrue(page.isAdded());
        assertTrue(page.isVisible());
        assertNotNull(activity.findViewById(R.id.tv_preview));

        module.onModuleSelected(activity, false, false);
        assertTrue(page.isHidden());
        module.onModuleSelected(activity, true, false);
        assertTrue(page.isVisible());
        assertSame(page, module.getFragment());
    }

    @Test
    public void repeatingTheSameStateChangesNothing() {
        AppCompatActivity activity = hostWithContainer();
        CameraZoomModule module = new CameraZoomModule();
        module.init(activity, new QfqModuleConfig());
        assertTrue(module.isValid());
        assertTrue(module.getFragment() instanceof CameraZoomFragment);

        // Not showing yet, so deselecting does nothing and the page is not added.
        module.onModuleSelected(activity, false, false);
        assertEquals(false, module.getFragment().isAdded());
        module.onModuleSelected(activity, true, false);
        assertTrue(module.isShowing());
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        module.onModuleSelected(activity, true, false);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }
}
