// Stand-in for the Baidu Mobads ad SDK: BaiduNativeManager, the feed loader: each load fills with one plain ad, or reports onNoAd with code and
// message.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    private final Context context;

    public interface FeedAdListener {
        default void onNativeLoad(List<NativeResponse> ads) {
        }

        default void onNativeFail(int code, String message) {
        }

        default void onNoAd(int code, String message) {
        }

        default void onVideoDownloadSuccess() {
        }

        default void onVideoDownloadFailed() {
        }

        default void onLpClosed() {
        }
    }

    public interface ExpressAdListener {
        default void onNativeLoad(List<ExpressResponse> ads) {
        }

        default void onNativeFail(int code, String message) {
        }

        default void onNoAd(int code, String message) {
        }

        default void onVideoDownloadSuccess() {
        }

        default void onVideoDownloadFailed() {
        }

        default void onLpClosed() {
        }
    }

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        NativeResponse response = new NativeResponse();
        response.fill(() -> listener.onNativeLoad(Collections.singletonList(response)), listener::onNoAd);
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        ExpressResponse response = new ExpressResponse(context);
        response.fill(() -> listener.onNativeLoad(Collections.singletonList(response)), listener::onNoAd);
    }
}
