/*
 * Holds one event in an ad request task as a plain mutable record: placement and session ids, a
 * task id, a slot key, a time and an optional extra map. The two nested annotations list the
 * allowed event-id strings and extra-map key strings. @StringDef turns those lists into lint
 * checks on annotated String values; nothing is enforced at runtime.
 */
package com.elravo.api;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.util.Map;

public class TaskEvent {

    public String appSessionId;
    /**
     * placementId
     */
    public String id;

    /**
     * task id,用来在多个任务交叉情况下来区分哪些时间属于同一个任务
     */
    public String taskId;

    public String sessionId;

    public String slotKey;
    public long time;
    /**
     * The annotation marks which key strings this map uses, but it does not check map keys at
     * runtime; the map itself may be null.
     */
    @ExtraInfoKey
    @Nullable
    public Map<String, Object> extraInfo;

    /**
     * taskEvent的eventid
     */
    @StringDef({TaskEventId.getAd, TaskEventId.fetchAd, TaskEventId.bidAdn, TaskEventId.loadAd,
            TaskEventId.bidEmpty, TaskEventId.bidLevelError, TaskEventId.bidLevelEmpty, TaskEventId.bidLevelSuccess,
            TaskEventId.loadTimeout, TaskEventId.adSend, TaskEventId.adReceive, TaskEventId.adTimeout,
            TaskEventId.adError, TaskEventId.adPriceTimeout, TaskEventId.adPriceSend,
            TaskEventId.fetchTimeout, TaskEventId.adPriceReceive, TaskEventId.adPriceError,
            TaskEventId.adPreloadSend, TaskEventId.adPreloadReceive, TaskEventId.adPreloadError,

    })
    public @interface TaskEventId {

        // Consumers match on the string values, not the constant names, and several differ: for
        // example, bidAdn is "bid_adn" and bidEmpty is "start_bid_empty". Each of the 21 constants
        // is also listed in the @StringDef above, and a new constant needs the same entry or lint
        // rejects it where the annotation is applied.
        String getAd = "getAd";
        String fetchAd = "fetchAd";
        String bidAdn = "bid_adn";
        String loadAd = "loadAd";
        String bidEmpty = "start_bid_empty";
        String bidLevelError = "bid_level_error";
        String bidLevelEmpty = "bid_level_empty";
        String bidLevelSuccess = "bid_level_success";
        String loadTimeout = "loadTimeout";

        String adSend = "adSend";
        String adReceive = "adReceive";
        String adTimeout = "adTimeout";
        String adError = "adError";
        String adPriceTimeout = "adPriceTimeout";

        // Listed in the @StringDef between adPriceSend and adPriceReceive; the order there has no
        // effect.
        String fetchTimeout = "fetchTimeout";

        String adPriceSend = "adPriceSend";
        String adPriceReceive = "adPriceReceive";
        String adPriceError = "adPriceError";

        String adPreloadSend = "adPreloadSend";
        String adPreloadReceive = "adPreloadReceive";
        String adPreloadError = "adPreloadError";
    }

    @StringDef({ExtraInfoKey.placmentId, ExtraInfoKey.adnId, ExtraInfoKey.adnName,
            ExtraInfoKey.adSourceType, ExtraInfoKey.adSubType, ExtraInfoKey.adnErrorCode,
            ExtraInfoKey.adnErrorMessage, ExtraInfoKey.fetchErrorDetail, ExtraInfoKey.adPrice, ExtraInfoKey.adWithPrice,
            ExtraInfoKey.adSdkExtraStats, ExtraInfoKey.adSdkDetail, ExtraInfoKey.adSdkAssetsId
            , ExtraInfoKey.adnFetchNodeType
            , ExtraInfoKey.adnBidType, ExtraInfoKey.BID_IS_FILTED, ExtraInfoKey.BID_IS_WIN, ExtraInfoKey.BID_ADN_PRICE
            , ExtraInfoKey.adTopViewType, ExtraInfoKey.adnPreloadDetail
    })
    public @interface ExtraInfoKey {

        /**
         * 广告位
         */
        String placmentId = "placmentId";
        /**
         * 请求的adnId
         */
        String adnId = "adnId";
        /**
         * 请求的adnName
         */
        String adnName = "adnName";
        /**
         * 请求的广告组合中的展示广告的广告源类型
         */
        String adSourceType = "adSourceType";
        /**
         * 请求的广告组合中的展示广告的广告子类型
         */
        String adSubType = "adSubType";
        /**
         * 请求的广告组合中的展示广告的错误
         */
        String adnErrorCode = "adnErrorCode";
        /**
         * 请求的广告组合中的展示广告的错误
         */
        String adnErrorMessage = "adnErrorMessage";
        /**
         * fetch流程中的错误
         */
        String fetchErrorDetail = "adFetchErrorDetail";
        /**
         * 底价拉取返回的json
         */
        String adnPreloadDetail = "adnPreloadDetail";
        String adPrice = "adPrice";
        /**
         * 广告价格
         */
        String adWithPrice = "adWithPrice";
        /**
         * sdk的AD回调的extra field to share assets data
         * eventData:Map<String,String>
         */
        String adSdkExtraStats = "adSdkExtraStats";
        /**
         * sdk的AD回调的extra field to share sdk object data
         * eventData : SdkAdDetail
         */
        String adSdkDetail = "adSdkDetail";
        /**
         * sdk的AD回调的extra field for assets
         * eventData : INativeAssets assets
         * 适用于onAdLoaded(NoahAd ad)
         */
        String adSdkAssetsId = "adSdkAssetsId";

        /**
         * 请求的广告组合中的展示广告的ad请求节点类型 cpm 值：0; cpc 值：1
         * eventData : nodeType 0：cpm 1：cpc
         */
        String adnFetchNodeType = "fetchNodeType";

        /**
         * 广告位置 0：top 1：bottom
         * eventData : Integer（0/1）
         */
        String adTopViewType = "adTopViewType";

        /**
         * 出价类型 具体参照AdnBidType定义
         */
        String adnBidType = "adnBidType";

        /**
         * 出价是否过滤 Boolean
         */
        String BID_IS_FILTED = "bid_is_filted";

        /**
         * 该广告是否是在此次出价中获胜 Boolean
         */
        String BID_IS_WIN = "bid_is_win";

        /**
         * 此次出价价格 Float
         */
        String BID_ADN_PRICE = "bid_adn_price";
    }
}
