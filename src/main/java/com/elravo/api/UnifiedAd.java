/*
 * Static entry point that starts an asynchronous load of one or more ads for a placement through
 * RpcSdk. Any Throwable is reported to NHLogger instead of thrown. Results come back through the
 * listener's two onAdLoaded overloads, or through onAdError.
 */
package com.elravo.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.elravo.logger.NHLogger;

import java.util.List;

public class UnifiedAd {

    private static final String TAG = "UnifiedAd";

    /**
     * The request is not annotated and is passed to RpcSdk as given.
     */
    public static void getAd(@NonNull Context context, @NonNull String placementId, RequestInfo request, @NonNull AdListener adListener) {
        try {
            RpcSdk.getUnifiedAd(context, placementId, request, adListener);
        } catch (Throwable e) {
            NHLogger.sendException(e);
        }
    }

    /**
     * 获取广告
     */
    @Deprecated
    public static void getAd(@NonNull Activity activity, @NonNull String placementId, RequestInfo request, @NonNull AdListener adListener) {
        try {
            RpcSdk.getUnifiedAd(activity, placementId, request, adListener);
        } catch (Throwable e) {
            NHLogger.sendException(e);
        }
    }

    /**
     * The two onAdLoaded overloads separate a result of several ads from a single ad.
     */
    public interface AdListener {

        /**
         * 广告加载失败
         */
        void onAdError(final AdError error);

        /**
         * 多个广告加载成功
         */
        void onAdLoaded(final List<NoahAd> ads);

        /**
         * 单个广告加载成功
         */
        void onAdLoaded(final NoahAd ad);
    }
}
