package app.fontscale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

import vch.qqf.common_library.review.toolbox.font.FontScaleSuccessDialog;
import vch.qqf.image.R;

/**
 * The font check at start: an odd saved font scale offers the reset, which puts the system scale
 * back to standard and shows the success page; a standard scale goes straight on.
 */
@RunWith(RobolectricTestRunner.class)
public class FontScaleManagerTest {

    @Test
    public void oddScaleIsOfferedTheResetAndTheResetRestoresTheStandardScale() throws Exception {
        MMKV.defaultMMKV().encode("KEY_FONT_SCALE", 1.3f);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_SETTINGS);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger goneOn = new AtomicInteger();

        FontScaleManager.getInstance().showResetDialog(activity, msg -> {
            goneOn.incrementAndGet();
            return true;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btn_positive).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1.0f, Settings.System.getFloat(activity.getContentResolver(), "font_scale"), 0f);
        assertEquals(1.0f, FontScaleManager.getInstance().getSavedFontScale(0f), 0f);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FontScaleSuccessDialog.class.getName(), next.getComponent().getClassName());
        // Confirming the reset does not go on to the rest of the start.
        assertEquals(0, goneOn.get());
    }

    @Test
    public void standardScaleGoesStraightOn() {
        MMKV.defaultMMKV().encode("KEY_FONT_SCALE", 1.0f);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger goneOn = new AtomicInteger();

        FontScaleManager.getInstance().showResetDialog(activity, msg -> {
            goneOn.incrementAndGet();
            return true;
        });

        assertEquals(1, goneOn.get());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void declinedResetKeepsTheScaleAndGoesOn() {
        MMKV.defaultMMKV().encode("KEY_FONT_SCALE", 0.85f);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger goneOn = new AtomicInteger();

        FontScaleManager.getInstance().showResetDialog(activity, msg -> {
            goneOn.incrementAndGet();
            return true;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_negative).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        assertEquals(1, goneOn.get());
        assertEquals(0.85f, FontScaleManager.getInstance().getSavedFontScale(0f), 0f);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
