/*
 * Asks the Noah server for prices for a list of ad sources, following the same flow as the other
 * protocol handler but with its own message format. The request writes the common params at the
 * top level and adds the app key, the category and an adn_list of adn_id and placement id pairs.
 * The response is read from data.adn_list, with the bid id taken from search_price_id. For each
 * configured source, the first entry that matches its adn_id and placement id and whose price is a
 * number that is not negative becomes a PriceInfo carrying that entry's own currency. Any kept
 * price gives result 1; everything else, including every failure path, gives 0.
 */
package com.elravo.sdk.business.bidding;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.adn.PriceInfo;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.common.net.request.HttpCall;
import com.elravo.sdk.common.net.request.HttpException;
import com.elravo.sdk.common.net.request.HttpRequest;
import com.elravo.sdk.common.net.request.RequestBuilders;
import com.elravo.sdk.common.net.request.Response;
import com.elravo.sdk.util.LogUtils;
import com.elravo.sdk.util.NumberUtils;
import com.elravo.sdk.util.StringUtils2;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Noah 服务端的竞价协议
 */
public class NoahServerBiddingProtocolHandler extends BiddingProtocolHandler {

    private static final String TAG = "NoahServerBiddingProtocolHanler";

    public NoahServerBiddingProtocolHandler(@NonNull AdRequest context, PriceResultListener callback, @NonNull List<ServerAdnInfo> adnEntries, int timeoutMs, int maxRetries) {
        super(context, callback, adnEntries, timeoutMs, maxRetries);
    }

    @Override
    public void requestPrice() {
        String url = context.getAdContext().getServerConfig().getNoahBiddingServerUrl();
        LogUtils.logInfoWithTags("Noah-Core", context.getSessionId(), context.getSlotKey(), TAG, new String[]{"request price", "adn entry size:" + adnEntries.size(), "url:" + url});
        // A fresh UUID for each call links the start stats and the result stats.
        requestId = UUID.randomUUID().toString();
        // Runs before the call is enqueued, so startTime is set before any callback can arrive.
        reportStart();
        // This object is the Callback; onResponse or onFailure ends the request.
        new HttpCall().newCall(buildRequestBody(url)).enqueue(this);
    }

    /**
     * If a JSONException is thrown, filling stops there, but the partly built JSON is still sent.
     */
    private HttpRequest buildRequestBody(@NonNull String url) {
        JSONObject json = new JSONObject();
        try {
            Set<Map.Entry<String, String>> commonParams = context.getAdContext().getCommonParamProvider().getParams().entrySet();
            // The common params go at the top level, so one named like a key written below is
            // overwritten by that key.
            for (Map.Entry<String, String> entry : commonParams) {
                json.put(entry.getKey(), entry.getValue());
            }
            ServerConfig config = context.getAdContext().getServerConfig();
            json.put(NoahRequestKeys.SLOT_KEY, context.getSlotKey());
            json.put(NoahRequestKeys.AD_TYPE, config.getAdType(context.getSlotKey()));
            json.put(NoahRequestKeys.SESSION_ID, context.getSessionId());
            json.put(NoahRequestKeys.APP_KEY, context.getAdContext().getSdkConfig().getAppKey());
            json.put(NoahRequestKeys.CATEGORY, config.getCategory());
            // With an empty source list, adn_list is left out rather than sent as an empty array.
            if (!adnEntries.isEmpty()) {
                JSONArray adnInfoJson = new JSONArray();
                for (ServerAdnInfo adnEntry : adnEntries) {
                    JSONObject jo = new JSONObject();
                    jo.put(NoahRequestKeys.ADN_ID, adnEntry.getAdnId());
                    jo.put(NoahRequestKeys.PLACEMENT_ID, adnEntry.getPlacementId());
                    adnInfoJson.put(jo);
                }
                json.put(NoahRequestKeys.ADN_LIST, adnInfoJson);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return RequestBuilders.buildJsonRequest(json, url, null, context.getAdContext());
    }

    @Override
    public void onFailure(HttpRequest request, HttpException e) {
        // When e is null, statusCode keeps its earlier value.
        if (e != null) {
            statusCode = e.getCode();
        }
        notifyResult(0);
    }

    @Override
    public void onResponse(Response response) {
        // A null result covers a non-200 status and an unreadable, empty or non-JSON body, and all
        // of them give result 0.
        JSONObject json = parseResponse(response);
        if (json == null) {
            notifyResult(0);
            return;
        }
        // Prices sit under data.adn_list; a missing data object or an empty list drops to the
        // final result 0.
        JSONObject responseData = json.optJSONObject(NoahResponseKeys.DATA);
        if (responseData != null) {
            JSONArray adnArray = responseData.optJSONArray(NoahResponseKeys.ADN_LIST);
            if (adnArray != null && adnArray.length() > 0) {
                // 拿到价格后，构造PriceInfo
                priceResults.clear();
                bidResult = new JSONArray();
                // optString gives an empty string if search_price_id is missing.
                bidId = responseData.optString(NoahResponseKeys.SEARCH_PRICE_ID);
                // The outer loop runs over the configured sources and the inner one over the
                // entries, and the break keeps only the first usable match for each source. Unlike
                // BiddingServerProtocolHandler, an entry needs no code of 1; a matching id and
                // placement id with a non-empty price is enough.
                for (ServerAdnInfo adnEntry : adnEntries) {
                    for (int index = 0; index < adnArray.length(); index++) {
                        JSONObject jo = adnArray.optJSONObject(index);
                        if (jo != null) {
                            // The default of -1 means an entry with no adn_id never matches.
                            int id = jo.optInt(NoahResponseKeys.ADN_ID, -1);
                            String placementId = jo.optString(NoahResponseKeys.PLACEMENT_ID);
                            String priceString = jo.optString(NoahResponseKeys.PRICE);
                            // Read from each entry and stored on its PriceInfo; it is an empty
                            // string when absent.
                            String currency = jo.optString(NoahResponseKeys.CURRENCY);
                            if (id != -1 && !StringUtils2.isEmpty(priceString)
                                    && id == adnEntry.getAdnId()
                                    && placementId.equals(adnEntry.getPlacementId())) {
                                LogUtils.logDebug("Noah-Perf", TAG, "on price response:",
                                        "adnname:" + adnEntry.getAdnName(), "searchPriceid:" + bidId, "price:" + priceString, "currency:" + currency, "sessionId:" + context.getSessionId());
                                // An unparsable price becomes -1 and is skipped, as is any
                                // negative price, and the search goes on through later entries.
                                double price = NumberUtils.parseDoubleOrDefault(priceString, -1);
                                if (!(price < 0)) {
                                    // Only price, currency and bidId are set here; no further
                                    // fields are read from the entry.
                                    PriceInfo adnPrice = new PriceInfo(price, currency, bidId, "");
                                    // Keyed by the ServerAdnInfo's hashCode, the key
                                    // NoPriceAdnPriceFetcher looks up.
                                    priceResults.put(adnEntry.hashCode(), adnPrice);
                                    // A short summary of adn_id, price and currency for the result
                                    // stats; a JSON failure drops only this entry.
                                    JSONObject responseJson = new JSONObject();
                                    try {
                                        responseJson.put(NoahResponseKeys.ADN_ID, id);
                                        responseJson.put(NoahResponseKeys.PRICE, adnPrice.getPrice());
                                        responseJson.put(NoahResponseKeys.CURRENCY, adnPrice.getCurrency());
                                        bidResult.put(responseJson);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                // With 2 sources and only one matched at price "0.8", the size is 1 and the result
                // is 1.
                if (priceResults.size() > 0) {
                    notifyResult(1);
                } else {
                    notifyResult(0);
                }
                return;
            }
        }
        notifyResult(0);
    }

    /**
     * Request field names for this protocol; the private constructor keeps the class a holder of
     * constants only.
     */
    public static class NoahRequestKeys {
        private NoahRequestKeys() {
        }

        public static final String SLOT_KEY = "slot_key";
        public static final String AD_TYPE = "ad_type";
        public static final String APP_KEY = "app_key";
        public static final String CATEGORY = "category";
        public static final String SESSION_ID = "session_id";
        public static final String ADN_LIST = "adn_list";
        public static final String ADN_ID = "adn_id";
        public static final String PLACEMENT_ID = "placement_id";
    }

    /**
     * Response field names; ADN_ID, PLACEMENT_ID, PRICE and CURRENCY are read from each adn_list
     * entry.
     */
    public static class NoahResponseKeys {
        private NoahResponseKeys() {
        }

        public static final String DATA = "data";
        public static final String ADN_LIST = "adn_list";
        public static final String SEARCH_PRICE_ID = "search_price_id";
        public static final String ADN_ID = "adn_id";
        public static final String PLACEMENT_ID = "placement_id";
        public static final String PRICE = "price";
        public static final String CURRENCY = "currency";
    }
}
