package com.elravo.adn.huichuan.api;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.data.AdAppInfo;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.view.rewardvideo.AdsLoadedListener;
import com.elravo.adn.huichuan.view.rewardvideo.RewardVideoAd;
import com.elravo.api.RequestInfo;
import com.elravo.sdk.util.ThreadUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Asks the ad server ("ad/reward" under ApiConfig's server URL) for the reward ads of a slot and
 * hands them to the listener on the main thread. Each answer item (ad_id, slot_id, title,
 * description, image_url, click_url, price, and video_url / video_duration when the ad is a video)
 * becomes one RewardVideoAd; an ad without a video is a picture ad, its image shown for the
 * reward time in place of a video.
 */
public class RewardVideoRequest {

    /** Error code of a failed request (network or answer); the server's own code otherwise. */
    public static final int ERROR_REQUEST = -1;
    public static final int ERROR_NO_AD = 1001;
    private static final int TIMEOUT_MS = 10000;

    @NonNull
    private final Map<String, String> extraParams;

    public RewardVideoRequest() {
        this(Collections.<String, String>emptyMap());
    }

    /** A request that adds these query parameters (mock and debug requests). */
    public RewardVideoRequest(@NonNull Map<String, String> extraParams) {
        this.extraParams = extraParams;
    }

    public void requestAd(@NonNull final AdSlot slot, @Nullable RequestInfo requestInfo, @NonNull final AdsLoadedListener listener) {
        final String url = buildUrl(slot);
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject answer = new JSONObject(get(url));
                    int code = answer.optInt("code", ERROR_REQUEST);
                    if (code != 0) {
                        deliverError(listener, code, answer.optString("msg", "server error"));
                        return;
                    }
                    final List<RewardVideoAd> ads = parseAds(slot, answer.optJSONArray("ads"));
                    if (ads.isEmpty()) {
                        deliverError(listener, ERROR_NO_AD, "no ad");
                        return;
                    }
                    ThreadUtil.post(ThreadUtil.TYPE_MAIN, new Runnable() {
                        @Override
                        public void run() {
                            listener.onAdsLoaded(ads);
                        }
                    });
                } catch (Exception e) {
                    deliverError(listener, ERROR_REQUEST, String.valueOf(e.getMessage()));
                }
            }
        });
    }

    @NonNull
    String buildUrl(@NonNull AdSlot slot) {
        Uri.Builder builder = Uri.parse(ApiConfig.getServerUrl() + "ad/reward").buildUpon();
        String slotId = slot.getPlacementId() != null && !slot.getPlacementId().isEmpty() ? slot.getPlacementId() : slot.getSlotKey();
        builder.appendQueryParameter("slot_id", slotId == null ? "" : slotId);
        builder.appendQueryParameter("ad_type", "reward");
        for (Map.Entry<String, String> entry : extraParams.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    @NonNull
    private static List<RewardVideoAd> parseAds(@NonNull AdSlot slot, @Nullable JSONArray items) {
        List<RewardVideoAd> ads = new ArrayList<>();
        if (items == null) {
            return ads;
        }
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item == null) {
                continue;
            }
            AdData ad = new AdData();
            ad.adId = item.optString("ad_id");
            ad.adKey = ad.adId;
            ad.slotId = item.optString("slot_id");
            ad.searchId = item.optString("search_id", null);
            ad.adStyle = item.optString("style", null);
            AdAppInfo appInfo = new AdAppInfo();
            appInfo.title = item.optString("title");
            appInfo.description = item.optString("description");
            appInfo.price = item.has("price") ? String.valueOf(item.optDouble("price")) : null;
            appInfo.landingUrl = item.optString("click_url", null);
            String image = item.optString("image_url", null);
            String video = item.optString("video_url", null);
            appInfo.firstFrameUrl = image;
            if (video != null && !video.isEmpty()) {
                appInfo.videoUrl = video;
                appInfo.videoDurationSec = item.optString("video_duration", null);
            } else {
                // A picture ad: the picture stands where the video would play.
                appInfo.videoUrl = image;
                slot.markPicAd(ad.adId);
            }
            ad.appInfo = appInfo;
            if (appInfo.landingUrl != null) {
                ad.clickUrls = Collections.singletonList(appInfo.landingUrl);
            }
            ads.add(new RewardVideoAd(slot, ad));
        }
        return ads;
    }

    private static void deliverError(@NonNull final AdsLoadedListener listener, final int code, final String msg) {
        ThreadUtil.post(ThreadUtil.TYPE_MAIN, new Runnable() {
            @Override
            public void run() {
                listener.onError(code, msg);
            }
        });
    }

    @NonNull
    private static String get(@NonNull String url) throws java.io.IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
