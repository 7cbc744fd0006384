package app.dialog;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The loading dialog of a screen. */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    @Test
    public void dismissBeforeItWasEverShownDoesNotCrash() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }
}
