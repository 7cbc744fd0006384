package com.elravo.adn.huichuan.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.elravo.adn.huichuan.constant.ErrorCode;
import com.elravo.adn.huichuan.data.AdAction;
import com.elravo.adn.huichuan.data.AdAppInfo;
import com.elravo.adn.huichuan.data.AdContent;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.data.ImageInfo;
import com.elravo.adn.huichuan.data.VideoInfo;
import com.elravo.adn.huichuan.view.splash.SplashAdListener;
import com.elravo.adn.huichuan.view.splash.SplashAdWrapper;
import com.elravo.api.RequestInfo;
import com.elravo.sdk.util.ThreadUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Asks the Huichuan ad server (ApiConfig#getServerUrl, "ad") for splash ads and hands them on as
 * SplashAdWrappers, on the main thread. The answer is {"code":0,"ads":[{ad_id, slot_id, title,
 * description, image_url, click_url, price, video_url ...}]}; an empty list is no fill.
 */
public class PreloadRequest {

    /** Kind of ad of an answer item with a video (one of the video kinds of SplashAdWrapper). */
    static final String VIDEO_AD_TYPE = "24";
    static final String IMAGE_AD_TYPE = "1";
    private static final int TIMEOUT_MS = 10000;

    @NonNull
    private final Context context;

    public PreloadRequest(@NonNull Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Loads the slot's splash ads; preload asks for ads to keep for later shows. */
    public void requestAd(@NonNull final AdSlot adSlot, final boolean preload, @Nullable RequestInfo requestInfo,
                          @NonNull final SplashAdListener listener) {
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                final List<SplashAdWrapper> wrappers = new ArrayList<>();
                ErrorCode error = null;
                try {
                    long start = System.currentTimeMillis();
                    for (AdData ad : fetchAds(adSlot, preload)) {
                        SplashAdWrapper wrapper = new SplashAdWrapper(adSlot, ad);
                        wrapper.setStartTime(start);
                        wrapper.setEndTime(System.currentTimeMillis());
                        wrappers.add(wrapper);
                    }
                    if (wrappers.isEmpty()) {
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
                            listener.onError(failure);
                        } else {
                            listener.onLoaded(wrappers);
                        }
                    }
                });
            }
        });
    }

    /** The ads of one request to the server for the slot (its placement, else its key). */
    @WorkerThread
    @NonNull
    static List<AdData> fetchAds(@NonNull AdSlot adSlot, boolean preload) throws Exception {
        String slot = adSlot.getPlacementId() != null && !adSlot.getPlacementId().isEmpty() ? adSlot.getPlacementId() : adSlot.getSlotKey();
        JSONObject body = new JSONObject();
        body.put("slot_id", slot == null ? "" : slot);
        body.put("slot_key", adSlot.getSlotKey());
        body.put("app_key", adSlot.getAppKey());
        body.put("ad_count", Math.max(1, adSlot.getAdCount()));
        body.put("preload", preload);
        for (java.util.Map.Entry<String, String> param : adSlot.getRequestParams().entrySet()) {
            body.put(param.getKey(), param.getValue());
        }
        JSONObject answer = new JSONObject(post(ApiConfig.getServerUrl() + "ad", body.toString()));
        if (answer.optInt("code", -1) != 0) {
            throw new IllegalStateException("server code " + answer.optInt("code", -1));
        }
        return parseAds(answer.optJSONArray("ads"));
    }

    @NonNull
    static List<AdData> parseAds(@Nullable JSONArray items) {
        if (items == null) {
            return Collections.emptyList();
        }
        List<AdData> ads = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item == null || item.optString("ad_id").isEmpty()) {
                continue;
            }
            ads.add(parseAd(item));
        }
        return ads;
    }

    @NonNull
    private static AdData parseAd(@NonNull JSONObject item) {
        AdData ad = new AdData();
        ad.adId = item.optString("ad_id");
        ad.cid = item.optString("creative_id", ad.adId);
        ad.slotId = item.optString("slot_id");
        ad.searchId = item.optString("search_id", ad.adId);
        ad.extraInfo.put("sid", ad.searchId);

        AdAppInfo info = new AdAppInfo();
        info.title = item.optString("title");
        info.description = item.optString("description");
        info.desc = info.description;
        info.imageUrl = item.optString("image_url");
        info.iconUrl = item.optString("icon_url", null);
        info.price = item.has("price") ? String.valueOf(item.opt("price")) : "";
        info.searchId = ad.searchId;
        info.clickType = "1";
        info.skipTime = item.optString("skip_time", "5");
        String clickUrl = item.optString("click_url");
        info.landingUrl = clickUrl;
        ImageInfo image = new ImageInfo();
        image.url = info.imageUrl;
        info.images = new ArrayList<>(Collections.singletonList(image));
        String videoUrl = item.optString("video_url");
        if (!videoUrl.isEmpty()) {
            info.topViewUrl = videoUrl;
            info.videoUrl = videoUrl;
            VideoInfo video = new VideoInfo();
            video.url = videoUrl;
            ad.content = new AdContent();
            ad.content.video = video;
        }
        ad.adInfo = info;
        ad.appInfo = info;
        ad.adTypeId = videoUrl.isEmpty() ? IMAGE_AD_TYPE : VIDEO_AD_TYPE;
        ad.displayTime = item.optString("display_time", "5");
        ad.countdown = ad.displayTime;

        AdAction action = new AdAction();
        action.type = "tab";
        ad.action = action;
        ad.clickUrls = new ArrayList<>(Collections.singletonList(clickUrl));
        ad.landingUrls = new ArrayList<>(Collections.singletonList(clickUrl));
        return ad;
    }

    @NonNull
    private static String post(@NonNull String url, @NonNull String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("http " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) {
                    bytes.write(buf, 0, n);
                }
                return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
