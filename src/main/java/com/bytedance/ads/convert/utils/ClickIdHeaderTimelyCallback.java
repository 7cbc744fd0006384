/*
 * Adds the click id given at construction to a JSON header from the applog library, but only when
 * the header has no non-empty click_id, so an existing value is kept. Any error while writing is
 * swallowed.
 */
package com.bytedance.ads.convert.utils;

import android.text.TextUtils;

import com.bytedance.applog.IHeaderCustomTimelyCallback;

import org.json.JSONObject;

public class ClickIdHeaderTimelyCallback implements IHeaderCustomTimelyCallback {

    private final static String TAG = "ClickIdHeaderTimelyCall";

    public final static String KEY_CLICK_ID_NATURE = "click_id_nature";
    public final static String KEY_CLICK_ID = "click_id";

    private final String clickId;

    public ClickIdHeaderTimelyCallback(String clickId) {
        this.clickId = clickId;
    }

    @Override
    public void updateHeader(JSONObject header) {

        try {
            // optString gives an empty string for a missing key, so a missing and an empty
            // click_id are treated alike.
            String originClickId = header.optString(KEY_CLICK_ID);
            if (TextUtils.isEmpty(originClickId)) {
                header.put(KEY_CLICK_ID, this.clickId);
            }
        } catch (Throwable th) {

        }

    }

}
