package com.elravo.adn.huichuan.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.web.WebConstants;
import com.elravo.adn.huichuan.api.AdSlot;
import com.elravo.adn.huichuan.data.AdData;

import java.util.Map;

/**
 * Opens a page of an ad (landing page, privacy or permission text) in the SDK's browser.
 */
public class OpenPageUtil {

    public static final String BROWSER_ACTIVITY = "com.elravo.adn.huichuan.webview.BrowserActivity";

    public static void open(@NonNull Context context, @Nullable String title, @Nullable String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        // By name: the browser screen is built with the landing page code, which may be absent.
        Intent intent = new Intent();
        intent.setClassName(context, BROWSER_ACTIVITY);
        intent.putExtra(WebConstants.TITLE, title);
        intent.putExtra(WebConstants.URL, url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The browser screen is not in this build; there is nothing to open the page in.
        }
    }

    /**
     * Opens the landing page of a clicked ad (its click URL) in the SDK's browser, titled with the
     * page name the ad gives.
     */
    public static void openPage(@Nullable Context context, @Nullable AdData adData, @Nullable AdSlot adSlot, int adPosition,
                                @Nullable String pageName, @Nullable String url, @Nullable String pageType,
                                @Nullable Map<String, String> reportParams) {
        if (context == null) {
            return;
        }
        open(context, pageName, url);
    }
}
