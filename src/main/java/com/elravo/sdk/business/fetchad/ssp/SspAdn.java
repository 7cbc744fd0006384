package com.elravo.sdk.business.fetchad.ssp;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.AdError;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.AdnContext;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.engine.AdRequest;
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
import java.util.List;

/**
 * The mediation's own ad server (SSP) as a network: asks ServerConfig's "ad_request" path for the
 * slot's ads and turns each answer item (ad_id, title, description, image, click_url, ecpm) into
 * an ad. Its ads show as a plain view (title and text) that opens the click URL when tapped.
 */
public class SspAdn extends AdnContext {

    private static final String TAG = "SspAdn";
    private static final int TIMEOUT_MS = 5000;

    public SspAdn(@NonNull ServerAdnInfo adnInfo, @NonNull AdRequest adRequest) {
        super(adnInfo, adRequest);
    }

    @Override
    protected void loadAd() {
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject body = new JSONObject();
                    body.put("slot_key", adRequest.getSlotKey());
                    body.put("placement_id", adnInfo.getPlacementId());
                    body.put("ad_type", adRequest.getAdType());
                    body.put("count", adRequest.getCount());
                    body.put("session_id", adRequest.getSessionId());
                    JSONObject answer = new JSONObject(post(ServerConfig.getServerUrl("ad_request"), body.toString()));
                    if (answer.optInt("code", -1) != 0) {
                        notifyAdError(new AdError(AdError.ERROR_CODE_SERVER_ERROR, "ssp: " + answer.optString("msg")));
                        return;
                    }
                    notifyAdLoaded(parseAds(answer.optJSONArray("ads")));
                } catch (Exception e) {
                    RunLog.w(TAG, "ssp request failed: %s", e.toString());
                    notifyAdError(new AdError(AdError.ERROR_CODE_NETWORK_ERROR, "ssp: " + e.getMessage()));
                }
            }
        });
    }

    @NonNull
    private List<AdData> parseAds(@Nullable JSONArray ads) {
        List<AdData> result = new ArrayList<>();
        if (ads == null) {
            return result;
        }
        for (int i = 0; i < ads.length() && result.size() < Math.max(1, adRequest.getCount()); i++) {
            JSONObject item = ads.optJSONObject(i);
            if (item == null) {
                continue;
            }
            AdData data = createAdData();
            data.put(AdData.AD_ID, item.optString("ad_id"));
            data.put(AdData.TITLE, item.optString("title"));
            data.put(AdData.DESCRIPTION, item.optString("description"));
            data.put(AdData.CALL_TO_ACTION, item.optString("call_to_action", "Open"));
            data.put(AdData.COVER, item.optString("image"));
            data.put(AdData.CLICK_URL, item.optString("click_url"));
            if (item.has("ecpm")) {
                data.put(AdData.ECPM, item.optDouble("ecpm"));
            }
            long expire = item.optLong("expire_time", 0);
            if (expire > 0) {
                data.setExpireTime(expire);
            }
            result.add(data);
        }
        return result;
    }

    @Nullable
    @Override
    public View getAdView(@NonNull final AdnAdapter adapter) {
        if (context == null) {
            return null;
        }
        TextView view = new TextView(context);
        view.setText(adapter.getAdData().getString(AdData.TITLE) + "\n" + adapter.getAdData().getString(AdData.DESCRIPTION));
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAdClick(adapter, v);
            }
        });
        // a view the app puts on screen itself (banner) counts as shown once it is attached
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!adapter.isShown()) {
                    adapter.notifyShown();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    /** A full-screen ad (reward, full-screen video, interstitial) opens in its own activity. */
    @Override
    public void show(@NonNull AdnAdapter adapter) {
        if (context == null) {
            super.show(adapter);
            return;
        }
        SspAdActivity.show(context, adapter);
    }

    @Override
    public void show(@NonNull AdnAdapter adapter, @NonNull ViewGroup container) {
        View view = getAdView(adapter);
        if (view == null) {
            super.show(adapter, container);
            return;
        }
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // an on-screen container has already counted the show through the view's attach listener
        if (!adapter.isShown()) {
            adapter.notifyShown();
        }
    }

    @Override
    public void sendWinNotification(@NonNull AdnAdapter adapter, int winPrice) {
        super.sendWinNotification(adapter, winPrice);
        sendNotice("win_notice", adapter, winPrice, -1);
    }

    @Override
    public void sendLossNotification(@NonNull AdnAdapter adapter, int winPrice, int reason) {
        super.sendLossNotification(adapter, winPrice, reason);
        sendNotice("loss_notice", adapter, winPrice, reason);
    }

    /** Tells the ad server that its ad won or lost the app's auction at the price. */
    private void sendNotice(@NonNull final String path, @NonNull AdnAdapter adapter, int price, int reason) {
        final JSONObject body = new JSONObject();
        try {
            body.put("slot_key", adRequest.getSlotKey());
            body.put("placement_id", adnInfo.getPlacementId());
            body.put("ad_id", adapter.getAdData().getString(AdData.AD_ID));
            body.put("session_id", adRequest.getSessionId());
            body.put("price", price);
            body.put("reason", reason);
        } catch (Exception ignored) {
            // only puts of plain values
        }
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    post(ServerConfig.getServerUrl(path), body.toString());
                } catch (Exception e) {
                    RunLog.w(TAG, "%s failed: %s", path, e.toString());
                }
            }
        });
    }

    /** A tap opens the ad's click URL and reports the click. */
    void onAdClick(@NonNull AdnAdapter adapter, @NonNull View view) {
        String url = adapter.getAdData().getString(AdData.CLICK_URL);
        adapter.notifyClicked();
        if (!url.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                view.getContext().startActivity(intent);
            } catch (Exception e) {
                RunLog.w(TAG, "cannot open %s", url);
            }
        }
    }

    /** POSTs a JSON body to one of the SDK's servers and returns the answer (also used by the config loaders). */
    @NonNull
    public static String post(@NonNull String url, @NonNull String body) throws java.io.IOException {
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
