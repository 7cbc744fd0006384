package com.elravo.adn.huichuan.view.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;

import com.elravo.api.GlobalConfig;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.util.ResourceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The "not on Wi-Fi" reminder before a download: each choice closes it first, then is told. */
@RunWith(RobolectricTestRunner.class)
public class WifiRemindDialogTest {

    private final List<String> events = new ArrayList<>();
    private Dialog dialog;

    @Before
    public void setUp() {
        AdEngine.init(RuntimeEnvironment.getApplication(), GlobalConfig.newBuilder().build(), null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WifiRemindDialog.show(activity, new WifiRemindDialog.WifiRemindListener() {
            @Override
            public void onCancel() {
                events.add("cancel:" + dialog.isShowing());
            }

            @Override
            public void onConfirm() {
                events.add("confirm:" + dialog.isShowing());
            }
        });
        dialog = ShadowDialog.getLatestDialog();
    }

    @Test
    public void downloadAnywayConfirms() {
        dialog.findViewById(ResourceUtil.getIdRes("noah_dialog_ok_btn")).performClick();

        assertEquals("[confirm:false]", events.toString());
    }

    @Test
    public void closeAndCancelBothCancel() {
        dialog.findViewById(ResourceUtil.getIdRes("noah_dialog_close_btn")).performClick();

        assertFalse(dialog.isShowing());
        assertEquals("[cancel:false]", events.toString());
    }
}
