/*
 * Handles subscribe requests given as JSON, which may be null, plus an initialization check.
 */
package com.elravo.remote.subscribe;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface ISubscribeDownloadManager {

    void onReceiveSubScribeRequest(@Nullable JSONObject subscribeData);

    void onInitCheck();
}
