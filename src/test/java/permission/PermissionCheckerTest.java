package permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.NonNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Asking for a runtime permission: held at once, or the system's answer, or the settings page. */
@RunWith(RobolectricTestRunner.class)
public class PermissionCheckerTest {

    private static final String STEPS = "android.permission.ACTIVITY_RECOGNITION";

    private static class Result implements PermissionCallback {
        List<String> granted;
        List<String> denied;
        boolean flag;

        @Override
        public void onGranted(@NonNull List<String> permissions, boolean fromRequest) {
            granted = permissions;
            flag = fromRequest;
        }

        @Override
        public void onDenied(@NonNull List<String> permissions, boolean shouldShowRationale) {
            denied = permissions;
            flag = shouldShowRationale;
        }
    }

    private static PermissionChecker.RequestFragment requestFragment(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (PermissionChecker.RequestFragment) activity.getFragmentManager().findFragmentByTag("permission.request");
    }

    @Test
    public void heldPermissionIsGrantedWithoutAsking() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(STEPS);
        Result result = new Result();

        PermissionChecker.with(activity).permission(STEPS).request(result);

        assertEquals(Collections.singletonList(STEPS), result.granted);
        assertFalse(result.flag);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void systemAnswerDecidesTheResult() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Result result = new Result();

        PermissionChecker.with(activity).permission(STEPS).request(result);
        PermissionChecker.RequestFragment fragment = requestFragment(activity);
        String[] asked = shadowOf(activity).getNextStartedActivityForResult().intent
                .getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(STEPS, asked[0]);

        // the user allows it
        shadowOf(activity.getApplication()).grantPermissions(STEPS);
        fragment.onRequestPermissionsResult(PermissionChecker.REQUEST_CODE,
                new String[]{STEPS}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Collections.singletonList(STEPS), result.granted);
        assertTrue(result.flag);
        assertNull(result.denied);
    }

    @Test
    public void refusalWithoutRationaleSendsToTheSettingsPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Result result = new Result();

        PermissionChecker.with(activity).permission(STEPS).request(result);
        PermissionChecker.RequestFragment fragment = requestFragment(activity);
        shadowOf(activity).getNextStartedActivityForResult();
        fragment.onRequestPermissionsResult(PermissionChecker.REQUEST_CODE,
                new String[]{STEPS}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Collections.singletonList(STEPS), result.denied);
        // the system will not ask again: only the settings page can grant it
        assertTrue(result.flag);

        AtomicReference<Boolean> back = new AtomicReference<>();
        PermissionChecker.requestPermissions(activity, result.denied, new PermissionPageCallback() {
            @Override
            public void onGranted() {
                back.set(true);
            }

            @Override
            public void onDenied() {
                back.set(false);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // still not held on coming back
        ((PermissionChecker.SettingsFragment) activity.getFragmentManager().findFragmentByTag("permission.request"))
                .onActivityResult(PermissionChecker.REQUEST_CODE, Activity.RESULT_CANCELED, null);
        assertEquals(false, back.get());
    }
}
