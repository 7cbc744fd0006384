package app.module2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sdk.ad.core.data.model.AdTemplate;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.image.R;

/** The bottom tabs: preloaded tabs wait hidden, the default tab is attached shown. */
@RunWith(RobolectricTestRunner.class)
public class ModuleManagerTest {

    /** The app's own tabs again, for the screens of the tests that follow. */
    @After
    public void forgetTheTestTabs() {
        ModuleManager.getInstance().setNavigationList(null);
    }

    @Test
    public void preloadedTabBeforeTheDefaultOneIsAttachedHidden() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.fragment_container);
        activity.setContentView(container);
        ModuleManager manager = ModuleManager.getInstance();
        manager.setNavigationList(QfqStringUtil.fromJson("{\"defaultIndex\":1,\"list\":["
                + "{\"name\":\"tab_placeholder\",\"supportPreloading\":1},"
                + "{\"name\":\"tab_placeholder\",\"supportPreloading\":1}]}", AdTemplate.BottomNavigationList.class));

        manager.initModules(activity);

        assertEquals(1, manager.getSelectedIndex());
        assertTrue(manager.getModules().get(0).getFragment().isHidden());
        assertFalse(manager.getModules().get(1).getFragment().isHidden());
    }
}
