package vch.qqf.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ai.cloud.PickResultHandler;
import localserver.LocalServer;

/**
 * Every toolbox screen that the manifest declares opens with its layout and the declared theme; the
 * AI skill screens open as the app opens them, from a picture picked for the skill (PickResultHandler),
 * and lay the picture out. The other vch/ screens are opened with their extras by the flows that start
 * them, e.g. AppStartTest.
 */
@RunWith(RobolectricTestRunner.class)
public class VchScreensTest {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(LocalServer.SERVER_PROPERTY, server.getBaseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty(LocalServer.SERVER_PROPERTY);
        server.stop();
    }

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

    @Test
    public void skillScreensOpenWithThePickedPicture() throws Exception {
        Map<Integer, String> screens = new LinkedHashMap<>();
        screens.put(1, "vch.qqf.image.skill.BgReplaceActivity");
        screens.put(2, "vch.qqf.image.skill.HairStyleChangeActivity");
        screens.put(3, "vch.qqf.image.skill.AgeChangeActivity");
        screens.put(4, "vch.qqf.image.skill.ComicActivity");
        screens.put(1001, "vch.qqf.image.skill.FixActivity");
        screens.put(6, "vch.qqf.image.skill.beautiful.BeautifySkillActivity");
        for (Map.Entry<Integer, String> skill : screens.entrySet()) {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(90, 140, 200));
            File file = new File(host.getCacheDir(), "picked.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = LocalMedia.create();
            media.setPath(file.getAbsolutePath());
            ArrayList<LocalMedia> picked = new ArrayList<>();
            picked.add(media);

            new PickResultHandler(host, skill.getKey()).onResult(picked);
            Intent intent = shadowOf(host).getNextStartedActivity();
            assertEquals(skill.getValue(), intent.getComponent().getClassName());
            assertEquals(file.getAbsolutePath(), intent.getStringExtra("img_path"));
            Activity activity = Robolectric.buildActivity(Class.forName(skill.getValue()).asSubclass(Activity.class), intent)
                    .setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(skill.getValue(), Stage.RESUMED,
                    ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity));
            View picture = activity.findViewById(activity.getResources().getIdentifier(
                    skill.getKey() == 2 || skill.getKey() == 1 ? "iv_editable" : "pv_full", "id", activity.getPackageName()));
            assertTrue(skill.getValue() + " lays the picture out", picture.getHeight() > 0);
        }
    }
}
