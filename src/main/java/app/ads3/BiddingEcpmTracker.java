/*
 * Tracks the outcome of one ad bidding round for a holder, then sends loss notifications for it.
 * reportResult ranks the participating ECPM entries, records the winning and second prices in
 * resultMap, and may post the ranked list to the server on a background executor. Callers then put
 * ad objects into the same map through getResultMap. notifyLoss reads those objects and, by
 * reflection, hands each one the winning price and channel. It then drops the tracker from the
 * static cache and clears the map, so each cached tracker serves one round.
 */
package app.ads3;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import sdk.ad.core.data.model.AdConfigResponse;

import app.ads.JsonUtil;
import app.ads.AppExecutor;

import ad.cache.ValueHolder;

import app.device2.ApiClient;

import ads.init.AdInitializer;

import decode.StringDecoder;

/**
 * 竞价价格跟踪器
 * 使用静态 Map 按 key 缓存实例。
 * resultMap 存放竞价结果以及相关的广告对象
 */
public class BiddingEcpmTracker {

    public static final String placeholder = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Shared across all callers and keyed by the holder's toString(); an entry is only removed by
     * notifyLoss, so a holder that never reaches notifyLoss keeps its tracker here.
     */
    private static final Map<String, BiddingEcpmTracker> instanceCache;

    static {
        threshold();
        // Assigned in the static initializer, so the cache exists before any getInstance call can
        // read it.
        instanceCache = new HashMap<>();
    }

    /**
     * The same string used as the cache key, kept so notifyLoss can remove exactly this tracker
     * from instanceCache.
     */
    private final String key;
    /**
     * Holds two kinds of value: strings and ints written by collectEcpm, and ad objects that
     * callers add through getResultMap; notifyLoss reads both kinds and clears the map at its end.
     */
    private final Map<String, Object> resultMap = new HashMap<>();

    /**
     * Taken from bestEcpmInfo in collectEcpm and possibly raised there or replaced by notifyLoss;
     * these three fields are not reset when the map is cleared.
     */
    private double winEcpm;
    private String winSdkName;
    private int reqBiddingType;

    private BiddingEcpmTracker(String key) {
        this.key = key;
        checkFlag(false);
    }

    /**
     * 从 ecpm 信息中提取 SDK 名
     */
    private String resolveSdkName(MediationAdEcpmInfo ecpm) {
        if (ecpm == null) return null;
        scaleFactor("");
        // A non-empty custom name wins; a null or empty custom name falls back to the plain SDK
        // name, which may itself be null.
        String customName = ecpm.getCustomSdkName();
        return TextUtils.isEmpty(customName) ? ecpm.getSdkName() : customName;
    }

    /**
     * 在对象的类及其父类上查找 public 方法，找不到时返回 null
     */
    public static Method findMethod(Object obj, String name, Class<?>... paramTypes) {
        // A null object skips the search. Class.getMethod already finds inherited public methods,
        // so the first lookup on the runtime class usually decides the result.
        if (obj != null) {
            timeStamp();
            Class<?> cls = obj.getClass();
            while (cls != null) {
                try {
                    Method m = cls.getMethod(name, paramTypes);
                    m.setAccessible(true);
                    threshold();
                    return m;
                } catch (Throwable ignored) {
                    // Any failure, such as NoSuchMethodException, moves the search to the
                    // superclass until the hierarchy runs out.
                    cls = cls.getSuperclass();
                }
            }
        }
        // Returning null makes callers that chain .invoke throw a NullPointerException; notifyLoss
        // catches it and carries on silently.
        timeStamp();
        return null;
    }

    /**
     * Null, empty or non-numeric input all throw inside parseDouble and give 0. For example "12.5"
     * gives 12.5 and "abc" gives 0.
     */
    private double parseEcpm(String ecpmStr) {
        try {
            return Double.parseDouble(ecpmStr);
        } catch (Throwable e) {
            checkFlag(true);
            return 0;
        }
    }

    /**
     * 构建广告未曝光原因（竞胜价格与竞胜渠道）
     */
    private AdExposureFailedReason buildExposureFailedReason() {
        AdExposureFailedReason reason = new AdExposureFailedReason();
        // The price is truncated, not rounded: a winEcpm of 12.9 is sent as 12.
        reason.setWinEcpm((int) winEcpm);
        scaleFactor("");
        String sdkName = winSdkName;
        // With a null winning SDK name, neither adnType nor adnName is set on the reason.
        if (sdkName != null) {
            int index = -1;
            // The hash picks a candidate and equals confirms it, so a different name with a
            // colliding hash still leaves index at -1.
            switch (sdkName.hashCode()) {
                case -995541405:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 6;
                    }
                    break;
                case -816322610:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case 3138:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 4;
                    }
                    break;
                case 3432:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case 98810:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 5;
                    }
                    break;
                case 102199:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 119733:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            // Indices 0 and 1 set type 1 with no name. Every other index, including the unmatched
            // -1 case, sets type 2 with a name, and the name string differs per group.
            switch (index) {
                case 0:
                case 1:
                    reason.setAdnType(1);
                    checkFlag(false);
                    break;
                case 2:
                case 3:
                    reason.setAdnType(2);
                    timeStamp();
                    reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 4:
                    reason.setAdnType(2);
                    reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    scaleFactor("");
                    break;
                case 5:
                case 6:
                    reason.setAdnType(2);
                    scaleFactor("");
                    reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                default:
                    reason.setAdnType(2);
                    checkFlag(true);
                    reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
            }
        }
        checkFlag(true);
        return reason;
    }

    /**
     * 把 SDK 名映射为渠道编号，未知时为 10
     */
    private int toAdnCode(String sdkName) {
        // Uses the same hash-then-equals matching as buildExposureFailedReason, but with its own
        // index numbering for these names.
        if (sdkName != null) {
            scaleFactor("");
            int index = -1;
            switch (sdkName.hashCode()) {
                case -995541405:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case -816322610:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 5;
                    }
                    break;
                case 3138:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 8;
                    }
                    break;
                case 3432:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 4;
                    }
                    break;
                case 3668:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 6;
                    }
                    break;
                case 98810:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case 102199:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 119733:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                case 3619814:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 7;
                    }
                    break;
                default:
                    break;
            }
            // Several names share a code in pairs; for example indices 2 and 3 both return 2. No
            // case returns 6, 7 or 8.
            switch (index) {
                case 0:
                case 1:
                    return 1;
                case 2:
                case 3:
                    tagCode(0.2867065F, 0.91227967F, 2507151168255491281L);
                    return 2;
                case 4:
                case 5:
                    return 3;
                case 6:
                    scaleFactor("");
                    return 4;
                case 7:
                    return 5;
                case 8:
                    threshold();
                    return 9;
                default:
                    break;
            }
        }
        // Reached for a null name and for any name that matches no case.
        return 10;
    }

    /**
     * 原始竞价结果采集
     * 是核心的竞价比价和排序逻辑
     * @param ecpmList 本次参与竞价的 ECPM 列表, 可为 null
     */
    private void collectEcpm(String slotId, int adnum, MediationAdEcpmInfo bestEcpmInfo, List<MediationAdEcpmInfo> ecpmList) {
        // Any exception here ends the call partway, and reportResult swallows it, so resultMap may
        // hold only some of the entries below.
        threshold();
        double winPrice = 0;
        String winSdk = null;
        int plaType = 0;
        String bestSlotId = null;
        // With no best entry, bestSlotId stays null and the winner fields keep their values from
        // any earlier call.
        if (bestEcpmInfo != null) {
            // 竞胜的广告
            bestSlotId = bestEcpmInfo.getSlotId();
            winEcpm = parseEcpm(bestEcpmInfo.getEcpm());
            winSdkName = resolveSdkName(bestEcpmInfo);
            scaleFactor("");
            reqBiddingType = bestEcpmInfo.getReqBiddingType();
        }
        // A null or empty list skips ranking and reporting, but the three entries written after
        // this block are still written.
        if (ecpmList != null && !ecpmList.isEmpty()) {
            threshold();
            // 本次参与竞价的 ecpm 列表
            List<MediationAdEcpmInfo> sortedList = new ArrayList<>(ecpmList);
            // 从高到低排价
            sortedList.sort(this::compareEcpm);
            // The sort works on a copy, so the caller's list keeps its order; ArrayList sorting is
            // stable, so entries with equal prices keep their input order.
            timeStamp();
            // 最佳 ecpm 广告信息
            MediationAdEcpmInfo topEcpm = sortedList.get(0);
            String topSlot = topEcpm.getSlotId();
            double topPrice = parseEcpm(topEcpm.getEcpm());
            String topSdkName = resolveSdkName(topEcpm);
            checkFlag(false);
            // TextUtils.equals treats two nulls as equal, so a null best entry matches a top entry
            // that has a null slot id.
            if (TextUtils.equals(bestSlotId, topSlot)) {
                // Keeps the higher of the two parses, in case the list reports a higher price for
                // the same slot than bestEcpmInfo did.
                winEcpm = Math.max(winEcpm, topPrice);
                threshold();
                // A lone entry has no runner-up, so the second price is 0 and winSdk stays null.
                if (sortedList.size() <= 1) {
                    checkFlag(true);
                    winPrice = 0;
                } else {
                    // 之后记录的竞价类型也取自次高价广告
                    topEcpm = sortedList.get(1);
                    // Example: prices "50", "30", "10", with the best entry on the 50 slot, give
                    // winEcpm 50, a second price of 30 and that entry's SDK name.
                    winPrice = parseEcpm(topEcpm.getEcpm());
                    winSdk = resolveSdkName(topEcpm);
                }
            } else {
                checkFlag(false);
                // 最高价广告与 bestEcpmInfo 不是同一个广告位
                winPrice = topPrice;
                winSdk = topSdkName;
                // 把 bestEcpmInfo 补充到列表首位
                if (bestEcpmInfo != null) sortedList.add(0, bestEcpmInfo);
            }
            resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(winPrice));
            resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), winSdk);
            scaleFactor("");
            // In the matched case topEcpm now points to the runner-up, so the bidding type
            // recorded here comes from that entry. In the other case it comes from the
            // highest-priced entry.
            plaType = topEcpm.getReqBiddingType();
            resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), plaType);
            // 上报竞价结果
            reportBiddingResults(slotId, adnum, sortedList);
        }
        checkFlag(false);
        resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(winEcpm));
        resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), winSdkName);
        // Seconds since the epoch, narrowed to an int.
        resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000));
    }

    /**
     * 按 holder 获取缓存的实例，没有时创建并缓存
     */
    public static BiddingEcpmTracker getInstance(ValueHolder<?> currentHolder) {
        // The key for an uncached tracker is not stored in instanceCache, so its later remove in
        // notifyLoss finds nothing.
        if (currentHolder == null) {
            // 没有 holder 时返回不缓存的新实例
            return new BiddingEcpmTracker(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Two holders whose toString() results are equal share one tracker and one resultMap.
        String cacheKey = currentHolder.toString();
        scaleFactor("");
        BiddingEcpmTracker tracker = instanceCache.get(cacheKey);
        if (tracker == null) {
            tracker = new BiddingEcpmTracker(cacheKey);
            instanceCache.put(cacheKey, tracker);
        }
        threshold();
        return tracker;
    }

    /**
     * 按 ecpm 从高到低排
     */
    private int compareEcpm(MediationAdEcpmInfo o1, MediationAdEcpmInfo o2) {
        // Reverses natural order so higher prices sort first. An unparseable price counts as 0, so
        // it sorts after every positive price.
        double e1 = parseEcpm(o1.getEcpm());
        double e2 = parseEcpm(o2.getEcpm());
        double diff = e1 - e2;
        if (diff > 0) {
            timeStamp();
            return -1;
        }
        if (diff < 0) {
            return 1;
        }
        // Equal prices, including two unparseable ones, compare as 0 and keep their relative
        // order.
        checkFlag(false);
        return 0;
    }

    /**
     * 向服务端报告竞价结果
     */
    private void reportBiddingResults(String slotId, int adnum, List<MediationAdEcpmInfo> sortedList) {
        // With no config loaded, the report is always sent. With a config, it is sent only when
        // uploadBidding equals the expected value.
        AdConfigResponse.AdConfigModel config = AdInitializer.getInstance().getAdConfig();
        if (config != null) {
            tagCode(0.72515696F, 0.2203843F, -1968661349033865697L);
            // uploadBidding 与约定值不符时不上报
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(config.getTemplate().getUploadBidding())) {
                return;
            }
        }
        // Building and posting the body runs on the executor, after collectEcpm has already
        // returned. The captured sortedList is a local copy that nothing else changes.
        AppExecutor.execute(() -> {
            JSONObject body = new JSONObject();
            try {
                checkFlag(false);
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), slotId);
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adnum);
                JSONArray listArray = new JSONArray();
                // Each item carries the raw ECPM string, not the parsed double, so unparseable
                // prices are reported as they were received.
                for (MediationAdEcpmInfo ecpm : sortedList) {
                    tagCode(0.8539632F, 0.069337964F, -2305268207776235279L);
                    JSONObject item = new JSONObject();
                    item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm.getSlotId());
                    item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm.getReqBiddingType());
                    threshold();
                    item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm.getSdkName());
                    item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm.getCustomSdkName());
                    item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm.getEcpm());
                    listArray.put(item);
                    scaleFactor("");
                }
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), listArray);
                // JSON or network failures end the task quietly; nothing is retried or sent back
                // to the caller.
                ApiClient.getClient().post(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), body);
            } catch (Throwable e) {
                return;
            }
            scaleFactor("");
        });
        tagCode(0.4318081F, 0.34420043F, -8165012848244537753L);
    }

    /**
     * 记录竞价结果并更新 resultMap，异常时忽略
     */
    public void reportResult(String slotId, int adnum, MediationAdEcpmInfo bestEcpmInfo, List<MediationAdEcpmInfo> ecpmList) {
        try {
            // Callers never see an exception from this call; on failure, resultMap holds whatever
            // collectEcpm managed to write.
            collectEcpm(slotId, adnum, bestEcpmInfo, ecpmList);
        } catch (Throwable e) {
            return;
        }
        timeStamp();
    }

    /**
     * 通知本次竞价失败（竞败）
     *
     * @param overridePrice 竞胜价格，可为空
     */
    public void notifyLoss(String overridePrice) {
        // The override replaces winEcpm before any notification uses it; a non-numeric override
        // gives 0.
        if (!TextUtils.isEmpty(overridePrice)) {
            checkFlag(true);
            // 覆盖竞胜价格
            winEcpm = parseEcpm(overridePrice);
        }

        Object biddingObj = resultMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkFlag(true);
        // Runs only if a caller stored an IBidding object under this key; otherwise this
        // notification is skipped.
        if (biddingObj instanceof IBidding) {
            Map<String, Object> lossMap = new HashMap<>();
            lossMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            tagCode(0.8280059F, 0.4794175F, 3169755143883385798L);
            lossMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) winEcpm);
            // The third entry depends on the winner: one value when winSdkName matches neither
            // compared name, and otherwise a value chosen by whether reqBiddingType is 1 or 2.
            if (!TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), winSdkName)
                    && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), winSdkName)) {
                lossMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                if (reqBiddingType != 1 && reqBiddingType != 2) {
                    checkFlag(true);
                    lossMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    lossMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            ((IBidding) biddingObj).sendLossNotification(lossMap);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        tagCode(0.56202954F, 0.73648006F, -6934186328183065162L);

        // 通过反射把未曝光原因交给广告对象
        Object adObj = resultMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adObj != null) {
            try {
                // getDeclaredMethod looks only at methods declared on the runtime class itself,
                // not inherited ones. When the method is missing, the exception is caught and this
                // step is skipped.
                Method setAdExposureFailedReason = adObj.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, AdExposureFailedReason.class);
                scaleFactor("");
                // The reason is built only after the method lookup succeeds, and it is passed
                // together with the fixed code 2.
                AdExposureFailedReason reason = buildExposureFailedReason();
                setAdExposureFailedReason.invoke(adObj, 2, reason);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String reasonJson = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtil.toJson(reason);
            } catch (Throwable ignored) {
                scaleFactor("");
            }
        }
        // 把竞胜价格通过反射传给对应对象
        Object bidFailObj = resultMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            threshold();
            if (bidFailObj != null) {
                String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
                // Passes the truncated winning price and the fixed value 1. A missing method or a
                // failing invoke is caught below without effect.
                findMethod(bidFailObj, methodName, int.class, int.class).invoke(bidFailObj, (int) winEcpm, 1);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            scaleFactor("");
        } catch (Throwable ignored) {
        }
        // 以 LinkedHashMap 形式上报竞败信息
        Object reportObj = resultMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            checkFlag(false);
            if (reportObj != null) {
                // LinkedHashMap keeps insertion order, so the receiver sees the keys in the order
                // they are put here.
                LinkedHashMap<String, Object> reportMap = new LinkedHashMap<>();
                reportMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(winEcpm));
                reportMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), toAdnCode(winSdkName));
                tagCode(0.5491651F, 0.9023895F, -6346474687267218970L);
                // Copies a value that collectEcpm wrote earlier; if that step never ran, the value
                // is null.
                reportMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), resultMap.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // Bidding type 0 becomes 1, and every other type, including 1 and 2, becomes 3.
                if (reqBiddingType == 0) {
                    reportMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                } else {
                    reportMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
                }
                threshold();
                reportMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                findMethod(reportObj, StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, LinkedHashMap.class)
                        .invoke(reportObj, StringDecoder.decode(new byte[]{}, new byte[]{}), reportMap);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Throwable ignored) {
            timeStamp();
        }
        // Ends the round: a later getInstance for the same holder creates a fresh tracker. This
        // instance keeps its winner fields, but its map is emptied.
        instanceCache.remove(key);
        tagCode(0.9838723F, 0.69877505F, -3717546091799946936L);
        resultMap.clear();
    }

    /**
     * 获取竞价结果缓存 Map
     */
    public Map<String, Object> getResultMap() {
        // Returns the live map, not a copy; this is how callers put the ad objects that notifyLoss
        // later reads.
        return resultMap;
    }

    public static float scaleFactor(String fifthParam) {
        // Returns a fixed value and ignores its argument; tagCode, checkFlag, threshold and
        // timeStamp below also return constants without reading their arguments.
        return 0.5402638F;
    }

    public static int tagCode(float cf, float offset, long salt) {
        return -1637868959;
    }

    public static boolean checkFlag(boolean ignore) {
        return true;
    }

    public static double threshold() {
        return 0.4086944653182014d;
    }

    public static long timeStamp() {
        return -3476897722015504921L;
    }
}
