/*
 * Starts activities from the engine context, either for an intent the caller builds or for viewing
 * a URL.
 */
package com.elravo.sdk.util;

import android.content.Intent;
import android.net.Uri;

import com.elravo.sdk.business.engine.AdEngine;

public class IntentUtils {

    public static final String tag = "SystemHelper";

    public static void startIntent(Intent intent) {
        AdEngine.getContext().startActivity(intent);
    }

    public static boolean openUrl(String url) {
        Intent intent;
        try {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets the intent start from a context that is not an Activity; any failure,
            // such as no handler, returns false.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AdEngine.getContext().startActivity(intent);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
