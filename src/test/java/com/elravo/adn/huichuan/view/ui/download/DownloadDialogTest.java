package com.elravo.adn.huichuan.view.ui.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.elravo.adn.huichuan.data.AdAppInfo;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.api.GlobalConfig;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.util.ResourceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The bottom download sheet: its links fall back to the SDK's pages, download confirms. */
@RunWith(RobolectricTestRunner.class)
public class DownloadDialogTest {

    private Activity activity;
    private int confirms;

    @Before
    public void setUp() {
        AdEngine.init(RuntimeEnvironment.getApplication(), GlobalConfig.newBuilder().build(), null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Dialog show(AdData ad) {
        DownloadDialog.showDownloadDialog(activity, ad, () -> confirms++);
        return ShadowDialog.getLatestDialog();
    }

    private String clickAndGetOpenedUrl(Dialog dialog, String id) {
        dialog.findViewById(ResourceUtil.getIdRes(id)).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getData().toString();
    }

    @Test
    public void aLinkTheAdLacksOpensTheSdkPage() {
        AdData ad = new AdData();
        ad.appInfo = new AdAppInfo();
        ad.appInfo.permissionUrl = "http://127.0.0.1/app/permissions";
        Dialog dialog = show(ad);

        assertEquals(ServerConfig.getServerUrl("legal/policy.html"), clickAndGetOpenedUrl(dialog, "noah_tvDownloadDialogPolicy"));
        assertEquals("http://127.0.0.1/app/permissions", clickAndGetOpenedUrl(dialog, "noah_tvDownloadDialogPermission"));
    }

    @Test
    public void downloadConfirmsOnceAndCloses() {
        Dialog dialog = show(null);

        dialog.findViewById(ResourceUtil.getIdRes("noah_tvDownloadDialogDownload")).performClick();

        assertFalse(dialog.isShowing());
        assertEquals(1, confirms);
    }
}
