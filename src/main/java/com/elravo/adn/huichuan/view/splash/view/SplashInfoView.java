package com.elravo.adn.huichuan.view.splash.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elravo.adn.huichuan.data.AdContent;
import com.elravo.adn.huichuan.data.AdData;

/**
 * The line at the bottom of an app-download splash that names the app: its name, version and
 * developer (the details a download ad must show). Hidden when the landing page opens over it.
 */
public class SplashInfoView extends TextView {

    public SplashInfoView(@NonNull Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setVisibility(GONE);
    }

    /** Shows the app of the ad; false (and nothing shown) when the ad names no app. */
    public boolean bindData(@NonNull AdData adData) {
        AdContent content = adData.content;
        if (content == null || TextUtils.isEmpty(content.appName)) {
            setVisibility(GONE);
            return false;
        }
        StringBuilder text = new StringBuilder(content.appName);
        if (!TextUtils.isEmpty(content.versionName)) {
            text.append(" | ").append(content.versionName);
        }
        if (!TextUtils.isEmpty(content.authorName)) {
            text.append(" | ").append(content.authorName);
        }
        setText(text);
        setVisibility(VISIBLE);
        return true;
    }

    public void onLpShow() {
        setVisibility(GONE);
    }
}
