package com.elravo.adn.huichuan.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.constant.ErrorCode;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.view.feed.FeedAd;
import com.elravo.adn.huichuan.view.feed.FeedAdListener;
import com.elravo.adn.huichuan.view.feed.FeedAdView;
import com.elravo.api.RequestInfo;
import com.elravo.sdk.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Asks the Huichuan ad server for a slot's feed (native) ads; the listener hears on the main
 * thread. Same server answer as the splash request (PreloadRequest).
 */
public class FeedAdRequest {

    /**
     * Loads the slot's feed ads. A red-pack request or a request id, and the extras, go to the
     * server with the request.
     */
    public void requestAd(@NonNull Context context, boolean hasRedPack, @Nullable String requestId, @NonNull final AdSlot adSlot,
                          @Nullable RequestInfo requestInfo, @Nullable Map<String, String> extraInfo, @NonNull final FeedAdListener listener) {
        if (hasRedPack) {
            adSlot.getRequestParams().put("red_pack", "1");
        }
        if (requestId != null) {
            adSlot.getRequestParams().put("request_id", requestId);
        }
        if (extraInfo != null) {
            adSlot.getRequestParams().putAll(extraInfo);
        }
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                final List<FeedAd> ads = new ArrayList<>();
                ErrorCode error = null;
                try {
                    for (AdData ad : PreloadRequest.fetchAds(adSlot, false)) {
                        ads.add(new FeedAdView(adSlot, ad));
                    }
                    if (ads.isEmpty()) {
                        error = ErrorCode.AD_NO_FILL;
                    }
                } catch (Exception e) {
                    error = ErrorCode.AD_REQUEST_FAILED.withDetail(e);
                }
                final ErrorCode failure = error;
                ThreadUtil.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure != null) {
                            listener.onError(failure.getCode(), failure.getMessage());
                        } else {
                            listener.onAdLoaded(ads);
                        }
                    }
                });
            }
        });
    }
}
