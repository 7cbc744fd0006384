/*
 * Asks the bidding server for prices for a list of ad sources. requestPrice creates a random
 * requestId, records the start and enqueues a JSON request. The request carries the common params,
 * slot, ad type, session, time, zone, location, user agent, a bidder token, empty page info and
 * each source's id and placement id. onResponse parses the reply and, for each configured source,
 * keeps the first listed entry that matches its id and placement id, has code 1 and whose price
 * parses to a number that is not negative, and turns it into a PriceInfo in RMB. It passes result
 * 1 to notifyResult if any price was kept and 0 otherwise, and every failure path also passes 0.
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
import com.elravo.sdk.common.net.util.UserAgentUtil;
import com.elravo.sdk.util.AdnUtils;
import com.elravo.sdk.util.LocationInfo;
import com.elravo.sdk.util.LogUtils;
import com.elravo.sdk.util.NumberUtils;
import com.elravo.sdk.util.StringUtils2;
import com.elravo.sdk.util.TimeUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按竞价服务端协议请求广告源价格
 */
public class BiddingServerProtocolHandler extends BiddingProtocolHandler {

    private static final String TAG = "BiddingServerProtocolHandler";

    public BiddingServerProtocolHandler(AdRequest context, PriceResultListener callback, List<ServerAdnInfo> adnEntries, int timeoutMs, int maxRetries) {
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
        new HttpCall().newCall((buildRequestBody(url))).enqueue(this);
    }

    /**
     * If a JSONException is thrown, filling stops there, but the partly built JSON is still sent.
     */
    private HttpRequest buildRequestBody(@NonNull String url) {
        JSONObject json = new JSONObject();
        try {
            // The common params go nested under common_param as their own object, not at the top
            // level.
            Set<Map.Entry<String, String>> commonParams = context.getAdContext().getCommonParamProvider().getParams().entrySet();
            JSONObject commonParamJson = new JSONObject();
            for (Map.Entry<String, String> entry : commonParams) {
                commonParamJson.put(entry.getKey(), entry.getValue());
            }
            json.put(BiddingRequestKeys.COMMON_PARAM, commonParamJson);
            ServerConfig config = context.getAdContext().getServerConfig();
            json.put(BiddingRequestKeys.SLOT_KEY, context.getSlotKey());
            json.put(BiddingRequestKeys.AD_TYPE, config.getAdType(context.getSlotKey()));
            json.put(BiddingRequestKeys.SESSION_ID, context.getSessionId());
            json.put(BiddingRequestKeys.TIMESTAMP, System.currentTimeMillis());
            json.put(BiddingRequestKeys.TIMEZONE, TimeUtils.timeZoneName());
            // channel_id, pkg_sver and every page_info field are always sent as empty strings, and
            // fb_bid is always -1.
            json.put(BiddingRequestKeys.CHANNEL_ID, "");
            json.put(BiddingRequestKeys.LATITUDE, LocationInfo.getInstance().getLatitude());
            json.put(BiddingRequestKeys.LONGITUDE, LocationInfo.getInstance().getLongitude());
            json.put(BiddingRequestKeys.UA, UserAgentUtil.getDefaultUserAgent());
            // The bidder token comes from AdnUtils at the moment the request is built.
            json.put(BiddingRequestKeys.BID_TOKEN, AdnUtils.fetchFacebookBidderToken());
            json.put(BiddingRequestKeys.FB_BID, -1);
            json.put(BiddingRequestKeys.PKG_SVER, "");
            JSONObject pageInfoJson = new JSONObject();
            pageInfoJson.put(BiddingRequestKeys.PAGE_URL, "");
            pageInfoJson.put(BiddingRequestKeys.PAGE_TITLE, "");
            pageInfoJson.put(BiddingRequestKeys.PAGE_REFER, "");
            pageInfoJson.put(BiddingRequestKeys.META_KW, "");
            json.put(BiddingRequestKeys.PAGE_INFO, pageInfoJson);
            // With an empty source list, adn_info is left out entirely rather than sent as an
            // empty array.
            if (!adnEntries.isEmpty()) {
                JSONArray adnInfoJson = new JSONArray();
                for (ServerAdnInfo adnEntry : adnEntries) {
                    JSONObject jo = new JSONObject();
                    jo.put(BiddingRequestKeys.ID, adnEntry.getAdnId());
                    jo.put(BiddingRequestKeys.PLACEMENT_ID, adnEntry.getPlacementId());
                    adnInfoJson.put(jo);
                }
                json.put(BiddingRequestKeys.ADN_INFO, adnInfoJson);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return RequestBuilders.buildJsonRequest(json, url, null, context.getAdContext());
    }

    @Override
    public void onFailure(HttpRequest request, HttpException e) {
        // When e is null, statusCode keeps its earlier value, which is 0 unless a response set it.
        if (e != null) {
            statusCode = e.getCode();
        }
        // Result 0 marks a failed fetch; priceResults stays empty, so the listener receives no
        // prices.
        notifyResult(0);
    }

    @Override
    public void onResponse(Response response) {
        JSONObject responseData = parseResponse(response);
        if (responseData == null) {
            notifyResult(0);
            return;
        }

        // A missing code reads as 0. Codes 3 and 0 both end with result 0, and any other value
        // goes on to the source list.
        int code = responseData.optInt(BiddingResponseKeys.CODE, 0);
        if (code == 3) {
            notifyResult(0);
            return;
        }

        if (code == 0) {
            notifyResult(0);
            return;
        }
        // A missing or empty adn_info list drops to the final result 0 below.
        JSONArray adnArray = responseData.optJSONArray(BiddingResponseKeys.ADN_INFO);
        if (adnArray != null && adnArray.length() > 0) {
            // 拿到价格后，构造PriceInfo
            priceResults.clear();
            bidResult = new JSONArray();
            // optString gives an empty string if bid_id is missing.
            bidId = responseData.optString(BiddingResponseKeys.BID_ID);
            // The outer loop runs over the configured sources and the inner one over the response
            // entries; the break stops at the first usable match, so each source gets at most one
            // price. With sources A (id 5, "p1") and B (id 7, "p2") and a single entry {id 7,
            // placement "p2", code 1, price "2.5"}, only B gets a price.
            for (ServerAdnInfo adnEntry : adnEntries) {
                for (int index = 0; index < adnArray.length(); index++) {
                    JSONObject jo = adnArray.optJSONObject(index);
                    if (jo != null) {
                        // The default of -1 means an entry with no id never matches.
                        int id = jo.optInt(BiddingResponseKeys.ID, -1);
                        // 是否可以出价 1：可以出价
                        int adnCode = jo.optInt(BiddingResponseKeys.CODE, 0);
                        // optString returns an empty string when placement_id is absent, so the
                        // equals call below never runs on null.
                        String placementId = jo.optString(BiddingResponseKeys.PLACEMENT_ID);
                        String priceString = jo.optString(BiddingResponseKeys.PRICE);

                        if (adnCode == 1 &&
                                id != -1 && !StringUtils2.isEmpty(priceString)
                                && id == adnEntry.getAdnId()
                                && placementId.equals(adnEntry.getPlacementId())) {
                            LogUtils.logDebug("Noah-Perf", TAG, "on price response:",
                                    "adnname:" + adnEntry.getAdnName(),
                                    "searchPriceid:" + bidId,
                                    "price:" + priceString,
                                    "currency:RMB",
                                    "sessionId:" + context.getSessionId());
                            // An unparsable price becomes -1 and is skipped, as is any negative
                            // price; the inner loop then keeps searching later entries for this
                            // source.
                            double price = NumberUtils.parseDoubleOrDefault(priceString, -1);
                            if (!(price < 0)) {
                                // The currency is always "RMB" for this protocol, and bidId is
                                // stored on each PriceInfo.
                                PriceInfo adnPrice = new PriceInfo(price, "RMB", bidId, "");
                                String furl = jo.optString(BiddingResponseKeys.FURL, "");
                                String nurl = jo.optString(BiddingResponseKeys.NURL, "");
                                String reason = jo.optString(BiddingResponseKeys.REASON, "");
                                String payload = jo.optString(BiddingResponseKeys.PAYLOAD, "");
                                // When the response leaves a field out, price_source defaults to
                                // -1 and the text fields to empty strings.
                                int priceSource = jo.optInt(BiddingResponseKeys.PRICE_SOURCE, -1);
                                adnPrice.setFurl(furl);
                                adnPrice.setNurl(nurl);
                                adnPrice.setReason(reason);
                                adnPrice.setPayload(payload);
                                adnPrice.setPriceSource(priceSource);
                                // Always stores 1, since only entries with code 1 reach this
                                // point.
                                adnPrice.setCode(adnCode);
                                // Keyed by the ServerAdnInfo's hashCode, the same key
                                // NoPriceAdnPriceFetcher uses for lookups.
                                priceResults.put(adnEntry.hashCode(), adnPrice);
                                // A short summary of adn_id, price and currency for the result
                                // stats; a JSON failure drops only this summary entry, not the
                                // price.
                                JSONObject responseJson = new JSONObject();
                                try {
                                    responseJson.put("adn_id", id);
                                    responseJson.put(BiddingResponseKeys.PRICE, adnPrice.getPrice());
                                    responseJson.put("currency", "RMB");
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
            // With 3 sources and one match with price "1.2", priceResults has size 1 and the
            // result is 1.
            if (priceResults.size() > 0) {
                notifyResult(1);
            } else {
                notifyResult(0);
            }
            return;
        }
        // Reached when the code was neither 0 nor 3 but adn_info was missing or empty.
        notifyResult(0);
    }

    /**
     * JSON field names for the request body; the private constructor keeps the class a holder of
     * constants only.
     */
    public static class BiddingRequestKeys {
        private BiddingRequestKeys() {
        }

        public static final String SLOT_KEY = "slot_key";
        public static final String AD_TYPE = "ad_type";
        public static final String SESSION_ID = "session_id";
        public static final String ADN_INFO = "adn_info";
        public static final String ID = "id";
        public static final String PLACEMENT_ID = "placement_id";
        public static final String TIMESTAMP = "timestamp";
        public static final String FB_BID = "fb_bid";
        public static final String BID_TOKEN = "bid_token";
        public static final String UA = "ua";
        public static final String TIMEZONE = "timezone";
        public static final String PKG_SVER = "pkg_sver";
        public static final String LATITUDE = "latitude";
        public static final String LONGITUDE = "longitude";
        public static final String CHANNEL_ID = "channel_id";
        public static final String PAGE_INFO = "page_info";
        public static final String PAGE_URL = "page_url";
        public static final String PAGE_TITLE = "page_title";
        public static final String PAGE_REFER = "page_refer";
        public static final String META_KW = "meta_kw";
        public static final String COMMON_PARAM = "common_param";
    }

    /**
     * JSON field names read from the response; CODE is read both at the top level and in each
     * adn_info entry.
     */
    public static class BiddingResponseKeys {
        private BiddingResponseKeys() {
        }

        public static final String ADN_INFO = "adn_info";
        public static final String BID_ID = "bid_id";
        public static final String ID = "id";
        public static final String CODE = "code";
        public static final String PLACEMENT_ID = "placement_id";
        public static final String PRICE = "price";
        public static final String FURL = "furl";
        public static final String NURL = "nurl";
        public static final String REASON = "reason";
        public static final String PAYLOAD = "payload";
        public static final String PRICE_SOURCE = "price_source";
    }
}
