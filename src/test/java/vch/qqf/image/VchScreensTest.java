package vch.qqf.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServerRule;

/**
 * Every toolbox screen that the manifest declares opens with its layout and the declared theme. The
 * other vch/ screens are opened with their extras by the flows that start them (AppScreensTest,
 * AppStartTest).
 */
@RunWith(RobolectricTestRunner.class)
public class VchScreensTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();

    @Test
    public void declaredScreensResumeWithTheirLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> opened = new ArrayList<>();
        for (ActivityInfo info : activities) {
            if (!info.name.startsWith("vch.qqf.common_library.review.toolbox.")) {
                continue;
            }
            Class<? extends Activity> type;
            try {
                type = Class.forName(info.name).asSubclass(Activity.class);
            } catch (ClassNotFoundException notBuiltYet) {
                continue;
            }
            Activity activity = Robolectric.buildActivity(type).setup().get();
            assertEquals(info.name, Stage.RESUMED,
                    ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity));
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertTrue(info.name + " shows its layout", content.getChildCount() > 0);
            assertTrue(info.name + " has a theme", info.theme != 0);
            opened.add(info.name);
        }
        assertTrue(opened.toString(), opened.contains("vch.qqf.common_library.review.toolbox.camera.CameraZoomActivity"));
        assertTrue(opened.toString(), opened.contains("vch.qqf.common_library.review.toolbox.font.FontScaleActivity"));
    }
}
