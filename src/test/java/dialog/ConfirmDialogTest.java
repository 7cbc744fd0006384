package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.notify.BaseDialog;
import vch.qqf.image.R;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    @Test
    public void showsItsTextsAndReportsTheChosenButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        ConfirmDialog dialog = new ConfirmDialog(activity).title("权限说明").message("请开启运动权限").positiveText("去授权").negativeText("取消");
        dialog.setCallback(new BaseDialog.ButtonCallback() {
            @Override
            public void onPositive(View btn) {
                clicks.add("positive");
            }

            @Override
            public void onNegative(View btn) {
                clicks.add("negative");
            }
        }).show();

        assertTrue(dialog.isShowing());
        assertEquals("权限说明", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("请开启运动权限", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        assertEquals("去授权", dialog.positiveButton.getText().toString());
        assertEquals("取消", dialog.negativeButton.getText().toString());

        dialog.negativeButton.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(clicks.contains("negative"));
    }
}
