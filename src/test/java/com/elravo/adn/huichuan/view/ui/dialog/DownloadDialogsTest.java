package com.elravo.adn.huichuan.view.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elravo.adn.huichuan.data.AdAppInfo;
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

/** The download confirmation of an app ad: what it shows, what its buttons and links do. */
@RunWith(RobolectricTestRunner.class)
public class DownloadDialogsTest {

    private Activity activity;
    private final List<String> events = new ArrayList<>();

    private final DownloadDialogView.HcDownloadDialogListener listener = new DownloadDialogView.HcDownloadDialogListener() {
        @Override
        public void onCancel() {
            events.add("cancel");
        }

        @Override
        public void onDownload() {
            events.add("download");
        }

        @Override
        public void onPermissionClick() {
            events.add("permission");
        }

        @Override
        public void onPrivacyClick() {
            events.add("privacy");
        }

        @Override
        public void onFunctionDescClick() {
            events.add("function");
        }
    };

    @Before
    public void setUp() {
        AdEngine.init(RuntimeEnvironment.getApplication(), GlobalConfig.newBuilder().build(), null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static AdAppInfo app() {
        AdAppInfo info = new AdAppInfo();
        info.appName = "Plain App";
        info.versionName = "1.2";
        info.privacyUrl = "http://127.0.0.1/privacy";
        return info;
    }

    private static View find(Dialog dialog, String id) {
        return dialog.findViewById(ResourceUtil.getIdRes(id));
    }

    @Test
    public void downloadClosesTheSheetAndGoesOn() {
        DownloadDialogs.show(activity, app(), 0, listener);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Plain App", ((TextView) find(dialog, "noah_adn_dialog_download_app_name")).getText().toString());
        find(dialog, "noah_adn_dialog_download_download_btn").performClick();

        assertFalse(dialog.isShowing());
        assertEquals("[download]", events.toString());
    }

    @Test
    public void cancelClosesWithoutDownloading() {
        DownloadDialogs.show(activity, app(), 0, listener);
        Dialog dialog = ShadowDialog.getLatestDialog();

        find(dialog, "noah_adn_dialog_download_cancel").performClick();

        assertFalse(dialog.isShowing());
        assertEquals("[cancel]", events.toString());
    }

    @Test
    public void aLinkOfTheAppOpensItsPageAndAMissingOneIsHidden() {
        DownloadDialogs.show(activity, app(), 0, listener);
        Dialog dialog = ShadowDialog.getLatestDialog();

        assertEquals(View.GONE, find(dialog, "noah_adn_dialog_function_desc").getVisibility());
        find(dialog, "noah_adn_dialog_download_privacy").performClick();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("http://127.0.0.1/privacy", opened.getStringExtra("url"));
        assertTrue(dialog.isShowing());
        assertTrue(events.isEmpty());
    }
}
