package com.elravo.adn.huichuan.utils;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.web.WebConstants;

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
        context.startActivity(intent);
    }
}
