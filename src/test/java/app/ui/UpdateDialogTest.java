package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.client.sdk.core.api.update.UpdateModel;
import app.download.DownloadService;
import app.sdk.R;

/** The update dialog hands the package link to DownloadService, once, and hides "later" when the update is a must. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    private static UpdateModel model(int must) {
        UpdateModel model = new UpdateModel();
        model.setApk("http://127.0.0.1:18080/app/update/app-release.apk");
        model.setContent("修复已知问题");
        model.setMust(must);
        return model;
    }

    @Test
    public void updateButtonStartsTheDownloadServiceWithTheLink() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateDialog dialog = new UpdateDialog(activity, model(0));
        dialog.show();
        ShadowLooper.idleMainLooper();

        dialog.findViewById(R.id.positiveButton).performClick();

        Intent started = shadowOf(activity.getApplication()).getNextStartedService();
        assertNotNull(started);
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getExtras().toString().contains("app-release.apk"));
        assertFalse("an optional update closes the dialog", dialog.isShowing());
    }

    @Test
    public void forcedUpdateHidesLaterAndStartsTheDownloadOnlyOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateDialog dialog = new UpdateDialog(activity, model(1));
        dialog.show();
        ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, dialog.findViewById(R.id.negativeButton).getVisibility());
        dialog.findViewById(R.id.positiveButton).performClick();
        dialog.findViewById(R.id.positiveButton).performClick();

        assertTrue("a forced update keeps the dialog", dialog.isShowing());
        assertNotNull(shadowOf(activity.getApplication()).getNextStartedService());
        assertNull("second click starts nothing", shadowOf(activity.getApplication()).getNextStartedService());
    }
}
