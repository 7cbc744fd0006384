/*
 * Base class for one network price request that covers a list of ad sources. In both subclasses in
 * this package, requestPrice sets requestId, calls reportStart and enqueues an HTTP call with this
 * object as its Callback. Their response handlers fill priceResults, bidId and bidResult and end
 * every path with notifyResult. notifyResult writes the result stats and then passes priceResults
 * to the PriceResultListener. parseResponse is the shared step that turns an HTTP response into
 * JSON.
 */
package com.elravo.sdk.business.bidding;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.adn.PriceInfo;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.common.net.request.Callback;
import com.elravo.sdk.common.net.request.RequestBuilders;
import com.elravo.sdk.common.net.request.Response;
import com.elravo.sdk.constant.AdConstants;
import com.elravo.sdk.stats.session.SessionStats;
import com.elravo.sdk.stats.wa.AdReadyStats;
import com.elravo.sdk.util.CryptoUtils;
import com.elravo.sdk.util.LogUtils;
import com.elravo.sdk.util.StringUtils2;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 竞价协议的基类
 */

public abstract class BiddingProtocolHandler implements Callback {

    public final List<ServerAdnInfo> adnEntries;
    public final AdRequest context;
    public final int timeoutMs;
    public final int maxRetries;
    /**
     * Set by requestPrice before reportStart; both the start stats and the result stats send it.
     */
    public String requestId;
    /**
     * The HTTP code stored by parseResponse, or the exception code on failure; it is sent with the
     * result stats.
     */
    public int statusCode;
    /**
     * Set in reportStart; reportResult sends the milliseconds elapsed since then, so reportStart
     * has to run first for that duration to mean anything.
     */
    private long startTime;
    /**
     * A per-source summary built by the response handlers for the result stats; it stays null
     * until a response lists sources.
     */
    public JSONArray bidResult;
    public String bidId;
    /**
     * Keyed by ServerAdnInfo.hashCode(); this same array object is what the listener receives.
     */
    public SparseArray<PriceInfo> priceResults;
    private PriceResultListener callback;

    public BiddingProtocolHandler(AdRequest context, PriceResultListener callback, List<ServerAdnInfo> adnEntries, int timeoutMs, int maxRetries) {
        this.callback = callback;
        this.adnEntries = adnEntries;
        this.context = context;
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
        // Starts empty, so a failed request still hands an empty array to the listener.
        priceResults = new SparseArray<>();
    }

    public abstract void requestPrice();

    public void notifyResult(@AdConstants.FillCode int result) {
        LogUtils.logInfoWithTags("Noah-Core", context.getSessionId(), context.getSlotKey(), "ProtocolHandler",
                new String[]{"request price result : " + result});
        // Stats are reported before the listener runs; bidId and bidResult stay null unless a
        // response listed sources.
        reportResult(result, bidId, bidResult);
        // A null listener only skips delivery; the stats have already been sent.
        if (callback != null) {
            callback.onPricesFetched(priceResults);
        }
    }

    @Nullable
    public JSONObject parseResponse(@NonNull Response response) {
        // Stored before any check, so the code is recorded even when the response is rejected.
        statusCode = response.getCode();
        // 仅网络请求响应码为200有效
        if (statusCode != 200) {
            return null;
        }
        String responseBody = null;
        try {
            // When request encryption is on for this ad context, the body is decrypted with
            // CryptoUtils; otherwise it is read as plain text.
            if (RequestBuilders.isEncryptEnabled(context.getAdContext())) {
                responseBody = CryptoUtils.aesDecrypt(response.getResponseBody().bytes(), context.getAdContext());
            } else {
                responseBody = response.getResponseBody().getString();
            }
        } catch (IOException e) {
            // An IO failure leaves responseBody null, and the empty check below turns that into a
            // null return.
            e.printStackTrace();
        }
        if (StringUtils2.isEmpty(responseBody)) {
            return null;
        }
        try {
            // Null comes back for a non-200 status, an unreadable, empty or non-JSON body; callers
            // treat every one of these as a failed fetch.
            return new JSONObject(responseBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void reportResult(@AdConstants.FillCode int result, @Nullable String bidId, @Nullable JSONArray priceResults) {
        SessionStats.statPriceResult(context, requestId, result, timeoutMs, maxRetries, bidId, priceResults, 10008, context.getBiddingType());
        // The second stat channel also gets the elapsed time since reportStart and the stored HTTP
        // code.
        AdReadyStats.statPriceResult(context, requestId, result, bidId, context.getBiddingType(), (System.currentTimeMillis() - startTime), statusCode);
    }

    public void reportStart() {
        // The start time is taken before the stat calls and is later subtracted in reportResult.
        startTime = System.currentTimeMillis();
        SessionStats.statPriceRequest(context, requestId, timeoutMs, maxRetries, adnEntries, 10008, context.getBiddingType());
        AdReadyStats.statPriceRequest(context, requestId, context.getBiddingType());
    }
}
