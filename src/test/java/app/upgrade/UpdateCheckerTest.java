package app.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.UpdateDialog;
import update.UpdateManager;

import localserver.LocalServerRule;

/** The update check: the server's newer version opens the update dialog; at that version there is none. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();

    /** Runs the check as the app's settings button does, with the given version installed. */
    private static Activity check(String installedVersion) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionName = installedVersion;
        UpdateManager.getInstance().checkUpdate(activity, true);
        for (int i = 0; i < 250 && ShadowDialog.getLatestDialog() == null && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void newerVersionOnTheServerOpensTheUpdateDialog() throws Exception {
        check("2.5.3.2");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateDialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void sameVersionShowsNoDialog() throws Exception {
        check("2.6.0");
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("the check tells the installed version", "2.6.0", ShadowToast.getTextOfLatestToast());
    }
}
