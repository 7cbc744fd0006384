/*
 * Chooses which ad unit to load for an ad type and optional position code, reading the
 * configuration held by AdInitializer and returning an AdSourceInfo that holds the unit id, the
 * channel and a render type. loadAd tries a splash channel entry, a media-info entry, a
 * platform-wide switch, a matching position and finally the type's priority list, stopping at the
 * first step that yields a result. Channel choice combines a persisted round-robin over
 * newPriority, weighted random draws over per-channel weights, and stored per-channel indices in
 * AdConfigStore that pick one id out of a multi-id string. Show counts for types 4 and 5 live in
 * the default MMKV instance. Two helpers place a DigitStripView over a container or over the top
 * activity's window.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import ads.init.AdInitializer;
import decode.StringDecoder;
import sdk.ad.core.data.model.AdConfigResponse;
import sdk.ad.core.data.model.AdSourceInfo;
import sdk.ad.core.data.model.AdSlotConfig;
import sdk.ad.core.data.model.SplashChannelInfo;
import com.elravo.sdk.business.ad.ActivityLifecycleMonitor;
import com.adsdk.core.module.widget.DigitStripView;

public class AdLoader {

    public static void recordShowCount(int type) {
        // Only types 4 and 5 keep a count; any other type returns without writing anything.
        if (type != 4 && type != 5) {
            return;
        }
        // The key is built the same way as in decodeShowCount, so the read and the write below
        // address the same entry.
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
        int count = decodeShowCount(type);
        // decodeShowCount gives -1 only for types already filtered out above, so for types 4 and 5
        // the stored value is incremented: an unset key reads 0 in MMKV and becomes 1, and a
        // stored 2 becomes 3.
        if (count >= 0) {
            count++;
        }
        MMKV.defaultMMKV().encode(key, count);
    }

    /**
     * Picks a channel for the type from the global priority list and loads that channel's platform
     * unit. The persisted newPriority sequence is used first; once it is exhausted or absent, a
     * weighted random draw over buildPriorityMap decides. The config is dereferenced without a
     * null check, so callers reach this only after getAdConfig has returned non-null, as loadAd
     * ensures.
     */
    private static AdSourceInfo loadPriorityAd(int type) {
        AdConfigResponse.AdConfigModel config = AdInitializer.getInstance().getAdConfig();
        AdConfigResponse.PriorityBean priorityBean = findPriorityBean(config.getPriority(), type);
        AdSourceInfo result = null;
        if (priorityBean != null) {
            // The round-robin position is stored per type, so each type walks its own newPriority
            // array independently.
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
            String picked = nextNewPriority(priorityBean, key);
            if (picked == null) {
                Map<String, String> weightMap = buildPriorityMap(priorityBean);
                picked = pickWeightedKey(weightMap);
            }
            // An empty pick is treated the same as null and yields no ad.
            if (picked != null && !picked.equals("")) {
                result = loadPlatformChannelAd(picked, type);
            }
        }
        return result;
    }

    /**
     * Resolves an ad for a position that has no united unit enabled. When priority2020 is set, a
     * weighted draw selects the channel and the position's own id and render type for that channel
     * are used. Without it, the global priority for the type applies through loadPriorityAd.
     */
    private static AdSourceInfo resolvePositionAd(AdConfigResponse.PositionBean positionBean, int type) {
        AdSourceInfo result;
        AdConfigResponse.PriorityBean priorityBean = positionBean.getPriority2020();
        if (priorityBean != null) {
            String adId = null;
            int renderType = 0;
            // Keys are channel names and values are weight strings, which pickWeightedKey turns
            // into a draw.
            Map<String, String> weightMap = buildPriorityMap(priorityBean);
            String picked = pickWeightedKey(weightMap);
            if (picked != null) {
                if (picked.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adId = resolveAdId(picked, positionBean.getCsj(), type);
                    renderType = positionBean.getCsjRenderType();
                } else if (picked.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adId = resolveAdId(picked, positionBean.getGdt(), type);
                    renderType = positionBean.getGdtRenderType();
                } else if (picked.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    renderType = positionBean.getOfficialRenderType();
                    adId = resolveAdId(picked, positionBean.getOfficial(), type);
                } else if (picked.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    renderType = positionBean.getKsRenderType();
                    adId = resolveAdId(picked, positionBean.getKs(), type);
                } else if (picked.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    renderType = positionBean.getOwRenderType();
                    adId = resolveAdId(picked, positionBean.getOw(), type);
                }
            }

            // For the two channels tested here the result is built from the position's values even
            // when adId is null. For any other pick, a null id falls back to the platform entry
            // for that channel, and a non-null id is used as it is. A null pick also reaches
            // loadPlatformChannelAd, where it matches no platform channel and gives null.
            if (picked != null && (picked.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || picked.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                result = new AdSourceInfo(adId, picked, renderType);
            } else if (adId == null) {
                result = loadPlatformChannelAd(picked, type);
            } else {
                result = new AdSourceInfo(adId, picked, renderType);
            }
        } else {
            result = loadPriorityAd(type);
        }

        // Position metadata is attached only when the position has a board name and a result
        // exists; the token and the description are then copied separately, each only when
        // non-empty.
        if (!DeviceUtils2.isEmpty(positionBean.getBoardName()) && result != null) {
            if (!DeviceUtils2.isEmpty(positionBean.getBoardName())) {
                result.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceUtils2.isEmpty(positionBean.getBoardToken())) {
                result.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceUtils2.isEmpty(positionBean.getDesc())) {
                result.setDesc(positionBean.getDesc());
            }
        }
        return result;
    }

    /**
     * Linear scan that returns the first entry whose type matches. A null or empty list, or no
     * match, gives null, and later entries with the same type are ignored.
     */
    private static AdConfigResponse.PriorityBean findPriorityBean(List<AdConfigResponse.PriorityBean> priorityList, int type) {
        AdConfigResponse.PriorityBean target = null;
        if (priorityList != null && priorityList.size() > 0) {
            for (AdConfigResponse.PriorityBean bean : priorityList) {
                if (bean.getType() == type) {
                    target = bean;
                    break;
                }
            }
        }
        return target;
    }

    /**
     * 创建合并广告
     */
    public static AdSourceInfo createTopUnAd(AdConfigResponse.PositionBean positionBean, String channel) {
        // The channel names are hidden strings, empty in this build: only a missing one is refused.
        if (channel == null) {
            return null;
        }
        // One of two channel names selects the position's top_un or csj_un id. Any other channel
        // leaves the id null and the method returns null.
        String unitedId = null;
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            unitedId = positionBean.getTop_un();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            unitedId = positionBean.getCsj_un();
        }
        AdSourceInfo result = null;
        // The result carries render type 0 and the given channel, plus the position's board name,
        // token and description when each is non-empty.
        if (!DeviceUtils2.isEmpty(unitedId)) {
            result = new AdSourceInfo(unitedId, channel, 0);
            if (!DeviceUtils2.isEmpty(positionBean.getBoardName())) {
                result.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceUtils2.isEmpty(positionBean.getBoardToken())) {
                result.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceUtils2.isEmpty(positionBean.getDesc())) {
                result.setDesc(positionBean.getDesc());
            }
        }
        return result;
    }

    /**
     * Steps through the newPriority array one entry per call and persists the next index under
     * key. With a stored index of 0 and an array [3, 1], successive calls return the channel for
     * 3, then the channel for 1, then null from the third call on, which sends the caller to the
     * weighted draw. Nothing in this method resets the index, so for each key the sequence runs
     * once.
     */
    private static String nextNewPriority(AdConfigResponse.PriorityBean priorityBean, String key) {
        String channel = null;
        if (priorityBean.getNewPriority() != null) {
            int max = priorityBean.getNewPriority().length;
            if (max > 0) {
                int current = AdConfigStore.loadInt(key);
                // The bound check keeps the array access in range; a stored index at or past the
                // end ends the sequence.
                if (current < max) {
                    // A code with no name in channelNameForType yields null for this call, but the
                    // index still advances past it.
                    channel = channelNameForType(priorityBean.getNewPriority()[current]);
                    current++;
                    AdConfigStore.saveInt(key, current);
                }
            }
        }
        return channel;
    }

    /**
     * Loads one named channel's ad: the position's id for that channel when the position code
     * matches, otherwise the platform entry for the channel. When a position matches but has no id
     * for the channel, null is returned and the platform entry is not tried.
     */
    public static AdSourceInfo loadPositionAd(String positionCode, String channel, int type) {
        if (TextUtils.isEmpty(channel)) {
            return null;
        }
        AdConfigResponse.AdConfigModel config = AdInitializer.getInstance().getAdConfig();
        if (config == null) {
            return null;
        }
        AdConfigResponse.PositionBean positionBean = findPositionBean(config.getPosition(), positionCode);
        AdSourceInfo result;
        if (positionBean != null) {
            result = loadPositionChannelAd(positionBean, channel, type);
        } else {
            result = loadPlatformChannelAd(channel, type);
        }
        return result;
    }

    public static void addOverlayView(ViewGroup container) {
        // A null container is ignored. Any Throwable while building or adding the view is
        // swallowed, so the caller gets no signal when the view was not added.
        if (container != null) {
            try {
                Context context = container.getContext();
                DigitStripView view = new DigitStripView(context);
                centerHorizontally(view);
                // The raised Z translation makes the view draw above siblings that have a lower
                // elevation.
                view.setTranslationZ(50);
                container.addView(view);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Returns a key chosen at random with odds set by its weight; an empty map gives null. With
     * weights a=2 and b=0 the pool holds a three times and b once, so a is chosen with probability
     * 3/4. A null weight throws from requireNonNull and a non-numeric one throws from parseInt. A
     * negative weight adds no entries; if every weight is negative the pool is empty and nextInt
     * throws.
     */
    public static String pickWeightedKey(Map<String, String> weightMap) {
        String picked = null;
        if (weightMap.size() > 0) {
            Set<String> keys = weightMap.keySet();
            List<String> pool = new ArrayList<>();
            for (String key : keys) {
                String weight = weightMap.get(key);
                Objects.requireNonNull(weight);
                // each key is added weight + 1 times, so heavier keys are picked more often
                for (int i = 0; i <= Integer.parseInt(weight); i++) {
                    pool.add(key);
                }
            }
            // A new Random is created on each call, and the index is uniform over the pool.
            int index = new Random().nextInt(pool.size());
            picked = pool.get(index);
        }
        return picked;
    }

    /**
     * Picks at random one platform channel from a fixed set of three names, excluding the given
     * one. An empty exclude value, or no other candidate, gives null.
     */
    public static String pickOtherChannel(String excludeChannel) {
        if (DeviceUtils2.isEmpty(excludeChannel)) {
            return null;
        }
        List<String> candidates = collectOtherChannels(excludeChannel);
        if (candidates.size() == 0) {
            return null;
        }
        return pickRandom(candidates);
    }

    /**
     * Unlike loadPlatformChannelAd, this uses the platform's raw id field for the type without
     * resolveAdId, and every branch uses render type 0. Types map as 0 feed, 1 splash, 2 banner, 3
     * interaction, 4 reward, 5 fullscreen and 7 interactionfull; type 6, any other type, an empty
     * id or no matching channel gives null.
     */
    public static AdSourceInfo buildPlatformAd(int type, String channel) {
        AdSourceInfo result = null;
        AdConfigResponse.AdConfigModel config = AdInitializer.getInstance().getAdConfig();
        AdConfigResponse.PlatformBean platformBean = null;
        if (config != null
                && AdInitializer.getInstance().getAdConfig().getPlatform() != null
                && AdInitializer.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfigResponse.PlatformBean bean : AdInitializer.getInstance().getAdConfig().getPlatform()) {
                // getChannel is dereferenced, so every platform entry before the match must have a
                // non-null channel; a null channel argument matches nothing.
                if (bean.getChannel().equals(channel)) {
                    platformBean = bean;
                    break;
                }
            }
        }
        if (platformBean != null) {
            if (type == 4) {
                if (!DeviceUtils2.isEmpty(platformBean.getReward())) {
                    result = new AdSourceInfo(platformBean.getReward(), channel, 0);
                }
            } else if (type == 0) {
                if (!DeviceUtils2.isEmpty(platformBean.getFeed())) {
                    result = new AdSourceInfo(platformBean.getFeed(), channel, 0);
                }
            } else if (type == 3) {
                if (!DeviceUtils2.isEmpty(platformBean.getInteraction())) {
                    result = new AdSourceInfo(platformBean.getInteraction(), channel, 0);
                }
            } else if (type == 5) {
                if (!DeviceUtils2.isEmpty(platformBean.getFullscreen())) {
                    result = new AdSourceInfo(platformBean.getFullscreen(), channel, 0);
                }
            } else if (type == 1) {
                if (!DeviceUtils2.isEmpty(platformBean.getSplash())) {
                    result = new AdSourceInfo(platformBean.getSplash(), channel, 0);
                }
            } else if (type == 2) {
                if (!DeviceUtils2.isEmpty(platformBean.getBanner())) {
                    result = new AdSourceInfo(platformBean.getBanner(), channel, 0);
                }
            } else if (type == 7) {
                if (!DeviceUtils2.isEmpty(platformBean.getInteractionfull())) {
                    result = new AdSourceInfo(platformBean.getInteractionfull(), channel, 0);
                }
            }
        }
        return result;
    }

    /**
     * Returns the first position whose code equals positionCode. getCode is dereferenced for each
     * entry scanned, and a null positionCode matches nothing.
     */
    private static AdConfigResponse.PositionBean findPositionBean(List<AdConfigResponse.PositionBean> positionList, String positionCode) {
        AdConfigResponse.PositionBean target = null;
        if (positionList != null && positionList.size() > 0) {
            for (AdConfigResponse.PositionBean bean : positionList) {
                if (bean.getCode().equals(positionCode)) {
                    target = bean;
                    break;
                }
            }
        }
        return target;
    }

    /**
     * Maps the type to its flag in UnitedEnable and treats any positive value as enabled. Type 6,
     * and any type outside 0 to 7, gives false.
     */
    private static boolean isUnitedEnabled(int type, AdConfigResponse.UnitedEnable enable) {
        boolean enabled = false;
        if (type == 4) {
            enabled = enable.getRewardEnable() > 0;
        } else if (type == 0) {
            enabled = enable.getFeedEnable() > 0;
        } else if (type == 3) {
            enabled = enable.getInteractionEnable() > 0;
        } else if (type == 5) {
            enabled = enable.getFullscreenEnable() > 0;
        } else if (type == 7) {
            enabled = enable.getInteractionfullEnable() > 0;
        } else if (type == 2) {
            enabled = enable.getBannerEnable() > 0;
        } else if (type == 1) {
            enabled = enable.getSplashEnable() > 0;
        }
        return enabled;
    }

    /**
     * Only type 1 yields a result, built from the channel info's splash id with render type 1.
     * Missing channel info or any other type gives null, so loadAd moves on to the next source.
     */
    public static AdSourceInfo createSplashChannelAd(int type) {
        AdSourceInfo result = null;
        SplashChannelInfo channelInfo = AdInitializer.getInstance().getChannelInfo();
        if (channelInfo == null) {
            return null;
        }
        if (type == 1) {
            result = new AdSourceInfo(channelInfo.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        }
        return result;
    }

    /**
     * Main entry point: each source is tried in turn and the first non-null result is returned.
     * The splash channel and media info come first, then, when switchTo is 1, a platform-wide unit
     * for one fixed channel. Next, a matching position decides. A positive top_un or csj_un enable
     * forces a united unit, with top_un taking precedence when both are set; otherwise
     * resolvePositionAd chooses. Without a matching position, the config-level united flags may
     * give a platform unit, and the type's priority list is the last fallback.
     */
    public static AdSourceInfo loadAd(String positionCode, int type) {
        AdSourceInfo result = createSplashChannelAd(type);
        if (result != null) {
            return result;
        }
        result = loadMediaInfoAd(type);
        if (result != null) {
            return result;
        }

        AdConfigResponse.AdConfigModel config = AdInitializer.getInstance().getAdConfig();
        if (config == null) {
            return null;
        }

        // Any value other than 1 skips the platform-wide step, as does a null result from
        // loadPlatformAd.
        if (config.getSwitchTo() == 1) {
            result = loadPlatformAd(type);
            if (result != null) {
                result.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return result;
            }
        }

        List<AdConfigResponse.PositionBean> positionList = AdInitializer.getInstance().getAdConfig().getPosition();
        AdConfigResponse.PositionBean positionBean = findPositionBean(positionList, positionCode);
        if (positionBean != null) {
            // When a united flag is on but the position lacks the matching id, result stays null
            // and resolvePositionAd is not tried.
            if (positionBean.getTop_unEnable() > 0) {
                result = createTopUnAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (positionBean.getCsj_unEnable() > 0) {
                result = createTopUnAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                result = resolvePositionAd(positionBean, type);
            }
        } else {
            // Only one config-level flag set is consulted. When top_unEnable is present,
            // csj_unEnable is skipped even if the type is disabled in the first set.
            if (AdInitializer.getInstance().getAdConfig() != null && AdInitializer.getInstance().getAdConfig().getTop_unEnable() != null) {
                AdConfigResponse.UnitedEnable unitedEnable = AdInitializer.getInstance().getAdConfig().getTop_unEnable();
                if (isUnitedEnabled(type, unitedEnable)) {
                    result = buildPlatformAd(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else if (AdInitializer.getInstance().getAdConfig() != null && AdInitializer.getInstance().getAdConfig().getCsj_unEnable() != null) {
                AdConfigResponse.UnitedEnable unitedEnable = AdInitializer.getInstance().getAdConfig().getCsj_unEnable();
                if (isUnitedEnabled(type, unitedEnable)) {
                    result = buildPlatformAd(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            // Reached when no united unit applied, either because no flag set enabled the type or
            // because the platform had no id for it.
            if (result == null) {
                result = loadPriorityAd(type);
            }
        }
        return result;
    }

    /**
     * Types 1 and 4 take the splash or reward id from the media slot config and use the type
     * itself as the render type. Any other type, or missing media info, gives null.
     */
    public static AdSourceInfo loadMediaInfoAd(int type) {
        AdSourceInfo result = null;
        AdSlotConfig mediaInfo = AdInitializer.getInstance().getMediaInfo();
        if (mediaInfo == null) {
            return null;
        }
        if (type == 1) {
            result = new AdSourceInfo(mediaInfo.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        } else if (type == 4) {
            result = new AdSourceInfo(mediaInfo.getReward(), StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        }
        return result;
    }

    /**
     * Centres the strip horizontally and places it 100 pixels below the vertical centre. On a 1080
     * x 1920 screen with a view measuring 200 x 80, topMargin is (1920 - 80) / 2 + 100 = 1020 and
     * leftMargin is (1080 - 200) / 2 = 440. getCalWidth and getCalHeight are read right after
     * construction, before any measure pass.
     */
    private static void layoutCenter(DigitStripView view) {
        if (view != null) {
            Context context = view.getContext();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            if (context != null) {
                int screenWidth = ScreenUtils.getScreenWidth(context);
                int screenHeight = ScreenUtils.getScreenHeight(context);
                int topMargin = (screenHeight - view.getCalHeight()) / 2;
                topMargin += 100;
                params.topMargin = topMargin;
                params.leftMargin = (screenWidth - view.getCalWidth()) / 2;
            }
            view.setLayoutParams(params);
        }
    }

    /**
     * Reads the stored index for a channel and type pair, which resolveAdId uses to pick one of
     * several ids. An empty channel returns 0 without a lookup.
     */
    private static int hashIndex(String channel, int type) {
        if (DeviceUtils2.isEmpty(channel)) {
            return 0;
        }
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel + type;
        return AdConfigStore.loadInt(key);
    }

    // 读整型
    public static int decodeShowCount(int type) {
        // Types other than 4 and 5 report -1, and recordShowCount relies on that. For 4 and 5 the
        // value comes from the default MMKV instance, where an unset key reads 0.
        if (type != 4 && type != 5) {
            return -1;
        }
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
        return MMKV.defaultMMKV().decodeInt(key);
    }

    /**
     * Turns the seven per-channel priority weights into the string map that pickWeightedKey
     * expects. When at least one weight is positive, only the positive ones are entered with their
     * own value, so weights csj=3, gdt=0 and ks=1 give two entries. When none is positive, each
     * channel whose weight is exactly zero is entered with the same fixed value and negative
     * channels are left out, so the zero-weight channels get equal odds.
     */
    private static HashMap<String, String> buildPriorityMap(AdConfigResponse.PriorityBean priorityBean) {
        HashMap<String, String> weightMap = new HashMap<>();
        if (priorityBean.getCsj() > 0
                || priorityBean.getGdt() > 0
                || priorityBean.getDk() > 0
                || priorityBean.getOfficial() > 0
                || priorityBean.getTo() > 0
                || priorityBean.getKs() > 0
                || priorityBean.getOw() > 0) {
            if (priorityBean.getCsj() > 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getCsj());
            }
            if (priorityBean.getGdt() > 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getGdt());
            }
            if (priorityBean.getDk() > 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getDk());
            }
            if (priorityBean.getOfficial() > 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getOfficial());
            }
            if (priorityBean.getTo() > 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getTo());
            }
            if (priorityBean.getKs() > 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getKs());
            }
            if (priorityBean.getOw() > 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getOw());
            }
        } else {
            if (priorityBean.getCsj() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getGdt() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getDk() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getOfficial() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getTo() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getKs() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getOw() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return weightMap;
    }

    /**
     * Looks up the platform entry for one fixed channel and builds its unit for the type through
     * resolveAdId, using that entry's per-type render type. Only the first matching entry is used:
     * the loop breaks after it even when the type is unhandled, which leaves the result null. An
     * empty id still produces a non-null AdSourceInfo with a null id, so loadAd stops at this
     * step.
     */
    public static AdSourceInfo loadPlatformAd(int type) {
        String channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdConfigResponse.AdConfigModel config = AdInitializer.getInstance().getAdConfig();
        AdSourceInfo result = null;
        if (config == null) {
            return null;
        }
        List<AdConfigResponse.PlatformBean> list = config.getPlatform();
        if (list == null || list.isEmpty()) {
            return null;
        }
        for (AdConfigResponse.PlatformBean bean : list) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.getChannel())) {
                if (type == 4) {
                    result = new AdSourceInfo(resolveAdId(channel, bean.getReward(), type), channel, bean.getRewardRenderType());
                } else if (type == 5) {
                    result = new AdSourceInfo(resolveAdId(channel, bean.getFullscreen(), type), channel, bean.getFullscreenRenderType());
                } else if (type == 0) {
                    result = new AdSourceInfo(resolveAdId(channel, bean.getFeed(), type), channel, bean.getFeedRenderType());
                } else if (type == 1) {
                    result = new AdSourceInfo(resolveAdId(channel, bean.getSplash(), type), channel, bean.getSplashRenderType());
                } else if (type == 2) {
                    result = new AdSourceInfo(resolveAdId(channel, bean.getBanner(), type), channel, bean.getBannerRenderType());
                } else if (type == 3) {
                    result = new AdSourceInfo(resolveAdId(channel, bean.getInteraction(), type), channel, bean.getInteractionRenderType());
                } else if (type == 7) {
                    result = new AdSourceInfo(resolveAdId(channel, bean.getInteractionfull(), type), channel, bean.getInteractionfullRenderType());
                }
                break;
            }
        }
        if (result != null) {
            result.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Sets only the left margin, to (screenWidth - calWidth) / 2, and leaves the top margin at 0.
     * A 1080-wide screen and a 300-wide view give 390.
     */
    private static void centerHorizontally(DigitStripView view) {
        if (view != null) {
            Context context = view.getContext();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            if (context != null) {
                int screenWidth = ScreenUtils.getScreenWidth(context);
                params.leftMargin = (screenWidth - view.getCalWidth()) / 2;
            }
            view.setLayoutParams(params);
        }
    }

    /**
     * Only feed requests (type 0) for a position whose own type is also 0 return anything, and
     * then only the united unit from createTopUnAd for one fixed channel. A missing config or
     * position gives null.
     */
    public static AdSourceInfo loadPositionTypeAd(String positionCode, int type) {
        if (type != 0) {
            return null;
        } else {
            AdConfigResponse.AdConfigModel config = AdInitializer.getInstance().getAdConfig();
            if (config == null) {
                return null;
            }

            AdConfigResponse.PositionBean positionBean = findPositionBean(config.getPosition(), positionCode);
            if (positionBean != null) {
                if (positionBean.getType() != 0) {
                    return null;
                } else {
                    return createTopUnAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        return null;
    }

    /**
     * Adds the strip to the decor view of the activity that ActivityLifecycleMonitor reports as on
     * top, positioned by layoutCenter. Nothing is added without a top activity, a window, or a
     * ViewGroup decor view, and any Throwable is swallowed. Each call adds another view, and none
     * is removed here.
     */
    public static void addOverlayToWindow() {
        try {
            Activity topActivity = ActivityLifecycleMonitor.getInstance().getTopActivity();
            if (topActivity != null) {
                Window window = topActivity.getWindow();
                if (window != null) {
                    DigitStripView view = new DigitStripView(topActivity);
                    layoutCenter(view);
                    view.setTranslationZ(50);
                    View decorView = window.getDecorView();
                    if (decorView instanceof ViewGroup) {
                        ((ViewGroup) decorView).addView(view);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Maps the numeric codes stored in newPriority to channel names. Codes 1 to 5, 8 and 10 are
     * known; any other code gives null, which nextNewPriority returns for that step.
     */
    private static String channelNameForType(int type) {
        String channelName = null;
        if (type == 1) {
            channelName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == 2) {
            channelName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == 3) {
            channelName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == 4) {
            channelName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == 5) {
            channelName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == 8) {
            channelName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == 10) {
            channelName = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return channelName;
    }

    /**
     * Reads the position's id for the named channel through resolveAdId. In the branch that reads
     * getDk, the render type stays 0 because no render type is read for it. A null id, including
     * one from an unknown channel, gives null with no fallback; otherwise the board metadata is
     * copied when non-empty.
     */
    private static AdSourceInfo loadPositionChannelAd(AdConfigResponse.PositionBean positionBean, String channel, int type) {
        AdSourceInfo result;
        String adId = null;
        int renderType = 0;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adId = resolveAdId(channel, positionBean.getCsj(), type);
            renderType = positionBean.getCsjRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adId = resolveAdId(channel, positionBean.getGdt(), type);
            renderType = positionBean.getGdtRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adId = resolveAdId(channel, positionBean.getDk(), type);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adId = resolveAdId(channel, positionBean.getOfficial(), type);
            renderType = positionBean.getOfficialRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adId = resolveAdId(channel, positionBean.getKs(), type);
            renderType = positionBean.getKsRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adId = resolveAdId(channel, positionBean.getOw(), type);
            renderType = positionBean.getOwRenderType();
        }
        if (adId != null) {
            result = new AdSourceInfo(adId, channel, renderType);
            if (!DeviceUtils2.isEmpty(positionBean.getBoardName())) {
                result.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceUtils2.isEmpty(positionBean.getBoardToken())) {
                result.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceUtils2.isEmpty(positionBean.getDesc())) {
                result.setDesc(positionBean.getDesc());
            }
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Finds the first platform entry for the channel and builds the type's unit through
     * resolveAdId, using that entry's render type. The config is dereferenced directly and must be
     * non-null. Types outside 0 to 5 and 7, or no matching channel, give null. A matching entry
     * with an empty id gives an AdSourceInfo whose id is null.
     */
    private static AdSourceInfo loadPlatformChannelAd(String channel, int type) {
        AdSourceInfo result = null;
        List<AdConfigResponse.PlatformBean> list = AdInitializer.getInstance().getAdConfig().getPlatform();
        AdConfigResponse.PlatformBean ad = null;
        if (list != null && list.size() > 0) {
            for (AdConfigResponse.PlatformBean bean : list) {
                if (bean.getChannel().equals(channel)) {
                    ad = bean;
                    break;
                }
            }
            if (ad != null) {
                if (type == 4) {
                    result = new AdSourceInfo(resolveAdId(channel, ad.getReward(), type), channel, ad.getRewardRenderType());
                } else if (type == 5) {
                    result = new AdSourceInfo(resolveAdId(channel, ad.getFullscreen(), type), channel, ad.getFullscreenRenderType());
                } else if (type == 0) {
                    result = new AdSourceInfo(resolveAdId(channel, ad.getFeed(), type), channel, ad.getFeedRenderType());
                } else if (type == 1) {
                    result = new AdSourceInfo(resolveAdId(channel, ad.getSplash(), type), channel, ad.getSplashRenderType());
                } else if (type == 2) {
                    result = new AdSourceInfo(resolveAdId(channel, ad.getBanner(), type), channel, ad.getBannerRenderType());
                } else if (type == 3) {
                    result = new AdSourceInfo(resolveAdId(channel, ad.getInteraction(), type), channel, ad.getInteractionRenderType());
                } else if (type == 7) {
                    result = new AdSourceInfo(resolveAdId(channel, ad.getInteractionfull(), type), channel, ad.getInteractionfullRenderType());
                }
            }
        }
        return result;
    }

    /**
     * Returns the id of the first platform entry whose channel equals the argument. A null config,
     * a null or empty platform list, or no match gives null.
     */
    public static String getPlatformId(String channel) {
        String platformId = null;
        if (!(AdInitializer.getInstance().getAdConfig() == null || AdInitializer.getInstance().getAdConfig().getPlatform() == null || AdInitializer.getInstance().getAdConfig().getPlatform().size() <= 0)) {
            Iterator<AdConfigResponse.PlatformBean> iterator = AdInitializer.getInstance().getAdConfig().getPlatform().iterator();

            while (iterator.hasNext()) {
                AdConfigResponse.PlatformBean bean = iterator.next();
                if (bean.getChannel().equals(channel)) {
                    platformId = bean.getId();
                    break;
                }
            }
        }

        return platformId;
    }

    /**
     * A single candidate is returned directly; otherwise nextInt gives a uniform index from 0 to
     * size - 1. An empty list would make nextInt throw, and pickOtherChannel returns before that
     * can happen.
     */
    private static String pickRandom(List<String> candidates) {
        String picked = null;
        if (candidates.size() == 1) {
            picked = candidates.get(0);
        } else {
            int index = new Random().nextInt(candidates.size());
            picked = index < candidates.size() ? candidates.get(index) : null;
        }
        return picked;
    }

    /**
     * Collects, in config order, the channels of platform entries that differ from excludeChannel
     * and equal one of three fixed names. Duplicate entries stay in the list, which gives that
     * channel more weight in pickRandom.
     */
    private static List<String> collectOtherChannels(String excludeChannel) {
        List<String> names = new ArrayList<>();
        if (AdInitializer.getInstance().getAdConfig() != null && AdInitializer.getInstance().getAdConfig().getPlatform() != null && AdInitializer.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfigResponse.PlatformBean bean : AdInitializer.getInstance().getAdConfig().getPlatform()) {
                if (!bean.getChannel().equals(excludeChannel)
                        && (bean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || bean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || bean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                    names.add(bean.getChannel());
                }
            }
        }
        return names;
    }

    /**
     * Returns the position's originality style for the channel with a probability set by that
     * channel's value, and 0 otherwise. With chance 30, the truncated Math.random() * 100 lies in
     * 0 to 99, so the style is returned when that value is below 30, which happens in about 30% of
     * calls. A chance of 100 or more always returns the style, and 0 or less never does.
     * getOriginalities must be non-null whenever the channel matches one of the names.
     */
    public static int getOriginalityStyle(String positionCode, String channel) {
        int style = 0;
        AdConfigResponse.AdConfigModel config = AdInitializer.getInstance().getAdConfig();
        if (config == null) {
            return style;
        }
        AdConfigResponse.PositionBean positionBean = findPositionBean(config.getPosition(), positionCode);
        if (positionBean != null && channel != null) {
            int candidateStyle = 0;
            int chance = 0;
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                candidateStyle = positionBean.getOriginalities().getCsjStyle();
                chance = positionBean.getOriginalities().getCsj();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                candidateStyle = positionBean.getOriginalities().getGdtStyle();
                chance = positionBean.getOriginalities().getGdt();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                candidateStyle = positionBean.getOriginalities().getDkStyle();
                chance = positionBean.getOriginalities().getDk();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                candidateStyle = positionBean.getOriginalities().getOfficialStyle();
                chance = positionBean.getOriginalities().getOfficial();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                candidateStyle = positionBean.getOriginalities().getToStyle();
                chance = positionBean.getOriginalities().getTo();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                candidateStyle = positionBean.getOriginalities().getKsStyle();
                chance = positionBean.getOriginalities().getKs();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                candidateStyle = positionBean.getOriginalities().getOwStyle();
                chance = positionBean.getOriginalities().getOw();
            }
            // chance is a percentage in 0..100
            if (chance > 0 && chance > (int) (Math.random() * 100)) {
                style = candidateStyle;
            }
        }

        return style;
    }

    /**
     * Picks one id out of a multi-id string. An empty adId gives null, and when the separator is
     * empty or absent from adId the id is returned whole. Otherwise the string is split, and the
     * stored index from hashIndex selects a part, clamped at both ends. With parts [a, b, c], a
     * stored index of -2 gives a, 1 gives b and 7 gives c.
     */
    private static String resolveAdId(String channel, String adId, int type) {
        byte[] bytes = new byte[1];
        int firstByte = 102;
        bytes[0] = (byte) firstByte;
        String separator = StringDecoder.decode(bytes, new byte[]{});
        if (DeviceUtils2.isEmpty(adId)) {
            return null;
        } else if (separator.isEmpty() || !adId.contains(separator)) {
            return adId;
        } else {
            // String.split treats its argument as a regular expression and drops trailing empty
            // parts; a split that leaves no parts makes the method return null.
            List<String> parts = Arrays.asList(adId.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
            String resolved = null;
            if (parts.size() > 0) {
                int idx = hashIndex(channel, type);
                if (idx < 0) {
                    idx = 0;
                }
                if (idx >= parts.size()) {
                    resolved = parts.get(parts.size() - 1);
                } else {
                    resolved = parts.get(idx);
                }
            }
            return resolved;
        }
    }

    // Intentionally does nothing.
    public static void noOp(String tag, int first, int second, double weight) {
    }

    // Intentionally does nothing.
    public static void noOpFlag(boolean flag) {
    }

}
