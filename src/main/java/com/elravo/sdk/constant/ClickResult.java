package com.elravo.sdk.constant;

import androidx.annotation.Nullable;

/**
 * What a click on an ad did. Codes: 0 an app or link opened, 1 the landing page, 2 a download
 * asked for (it may wait for confirmation), 3 a download started at once, 4 nothing (the ad has no
 * click action).
 */
public class ClickResult {

    public final int code;
    @Nullable
    public final String url;

    public ClickResult(int code) {
        this(code, null);
    }

    public ClickResult(int code, @Nullable String url) {
        this.code = code;
        this.url = url;
    }
}
