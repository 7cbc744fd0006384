/*
 * Decides whether an ad network placement may be requested, using event counts and timestamps
 * stored in AdFrequencyDao. checkFrequency runs checks in a fixed order (show count, send count,
 * show interval, no-fill exclusion, low-price exclusion) and returns the error code of the first
 * that fails, or SUCCESS. passesLimits runs only the first three and gives a boolean. A negative
 * limit switches that limit off. The two exclusion checks are enabled by config and also write
 * state to the DAO, so calling them changes what later calls see.
 */
package com.elravo.sdk.business.frequently;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.AdError;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.AdnContext;
import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.dao.AdFrequencyDao;
import com.elravo.sdk.util.LogUtils;

public class AdFrequentManager {

    /**
     * Holder-class singleton: INSTANCE is created when InstanceHolder is first touched.
     */
    public static AdFrequentManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static final String TAG = "AdFrequentManager";

    public static class InstanceHolder {
        public static AdFrequentManager INSTANCE = new AdFrequentManager();
    }

    private AdFrequentManager() {
    }


    /**
     * Passes when both hourly and daily show counts are below their limits; if both limits are
     * negative the DAO is not queried. Example: hourly limit 3 and 3 shows in the last hour gives
     * 3 < 3 false, so it fails.
     */
    private boolean checkShowCount(@NonNull AdnContext adnContext, AdRequest adRequest) {
        long mShowLimitPerHour = adnContext.getAdnInfo().getShowLimitPerHour();
        long mShowLimitPerDay = adnContext.getAdnInfo().getShowLimitPerDay();
        if (mShowLimitPerHour < 0 && mShowLimitPerDay < 0)
            return true;
        int countPerHour;
        int countPerDay;

        // The windows are one hour and one day in milliseconds, and the returned counts follow the
        // same order.
        int[] countArray = AdFrequencyDao.getInstance().getEventCounts(adnContext.getAdnInfo().getSlotKey(), "ad_show", adnContext.getAdnInfo().getPlacementId(), new long[]{3600000L, 86400000L});
        countPerHour = countArray[0];
        countPerDay = countArray[1];
        LogUtils.logInfoWithTags("Noah-Core", adRequest.getSessionId(), adRequest.getSlotKey(), TAG, new String[]{"show hour : " + countPerHour + "/" + mShowLimitPerHour + "day : " + countPerDay + "/" + mShowLimitPerDay + " adnId = " + adnContext.getAdnInfo().getAdnId() + " pid = " + adnContext.getAdnInfo().getPlacementId()});

        boolean isHoursOK = mShowLimitPerHour < 0 || countPerHour < mShowLimitPerHour;
        boolean isDayOK = mShowLimitPerDay < 0 || countPerDay < mShowLimitPerDay;

        return isHoursOK && isDayOK;
    }

    /**
     * Same rule as checkShowCount, applied to "ad_send" events with the send limits.
     */
    private boolean checkSendCount(@NonNull AdnContext adnContext, AdRequest adRequest) {
        long mSendLimitPerHour = adnContext.getAdnInfo().getSendLimitPerHour();
        long mSendLimitPerDay = adnContext.getAdnInfo().getSendLimitPerDay();
        if (mSendLimitPerHour < 0 && mSendLimitPerDay < 0)
            return true;
        int countPerHour;
        int countPerDay;

        int[] countArray = AdFrequencyDao.getInstance().getEventCounts(adnContext.getAdnInfo().getSlotKey(), "ad_send", adnContext.getAdnInfo().getPlacementId(), new long[]{3600000L, 86400000L});
        countPerHour = countArray[0];
        countPerDay = countArray[1];
        LogUtils.logInfoWithTags("Noah-Core", adRequest.getSessionId(), adRequest.getSlotKey(), TAG, new String[]{"send hour : " + countPerHour + "/" + mSendLimitPerHour + " day : " + countPerDay + "/" + mSendLimitPerDay + " adnId = " + adnContext.getAdnInfo().getAdnId() + " pid = " + adnContext.getAdnInfo().getPlacementId()});

        boolean isHoursOK = mSendLimitPerHour < 0 || countPerHour < mSendLimitPerHour;
        boolean isDayOK = mSendLimitPerDay < 0 || countPerDay < mSendLimitPerDay;

        return isHoursOK && isDayOK;
    }

    /**
     * Passes when at least showInterval ms have passed since the last show. Example: interval
     * 30000 and last show 20000 ms ago gives 20000 >= 30000 false, so it fails. A negative
     * interval disables it.
     */
    private boolean checkShowInterval(@NonNull AdnContext adnContext, AdRequest adRequest) {
        long mShowInterval = adnContext.getAdnInfo().getShowInterval();
        if (mShowInterval < 0)
            return true;
        long lastShowTime = AdFrequencyDao.getInstance().getLastShowTime(adnContext.getAdnInfo().getSlotKey(), adnContext.getAdnInfo().getPlacementId());
        LogUtils.logInfoWithTags("Noah-Core", adRequest.getSessionId(), adRequest.getSlotKey(), TAG, new String[]{"showInterval = " + mShowInterval + " lastShowTime = " + lastShowTime + " interval = " + (System.currentTimeMillis() - lastShowTime) + " adnId = " + adnContext.getAdnInfo().getAdnId() + " pid = " + adnContext.getAdnInfo().getPlacementId()});

        return System.currentTimeMillis() - lastShowTime >= mShowInterval;
    }

    /**
     * Leaves out the exclusion checks, so it never writes no-fill or low-price state to the DAO.
     */
    public boolean passesLimits(@NonNull AdnContext adnContext, AdRequest adRequest) {
        return checkShowCount(adnContext, adRequest) && checkSendCount(adnContext, adRequest) && checkShowInterval(adnContext, adRequest);
    }

    public AdError checkFrequency(@Nullable AdnContext adnContext, AdRequest adRequest) {
        if (adnContext == null)
            return AdError.SUCCESS;
        // The "frequent_open" setting defaults to 1, so the checks run unless the config turns
        // them off for this slot and network.
        if (!(adRequest.getService().getConfig().getInt(adnContext.getAdnInfo().getSlotKey(), adnContext.getAdnInfo().getAdnId(), "frequent_open", 1) == 1))
            return AdError.SUCCESS;

        if (!checkShowCount(adnContext, adRequest))
            return AdError.ADN_FREQUENT_SHOW_COUNT;

        if (!checkSendCount(adnContext, adRequest))
            return AdError.ADN_FREQUENT_SEND_COUNT;

        if (!checkShowInterval(adnContext, adRequest))
            return AdError.ADN_FREQUENT_SHOW_INTERVAL;

        // The exclusion checks come last because they update DAO state; they run only for requests
        // that passed the count and interval limits.
        if (!checkExlNoFill(adnContext, adRequest))
            return AdError.ADN_FREQUENT_EXL_NOFILL;

        if (!checkExlPrice(adnContext, adRequest)) {
            return AdError.ADN_FREQUENT_EXL_PRICE;
        }

        return AdError.SUCCESS;
    }

    /**
     * Enabled only when "pidnofill_norq_switch" is 1 (default 0); DAO lookups key on the request's
     * slot key and the placement id.
     */
    private boolean checkExlNoFill(@NonNull AdnContext adnContext, AdRequest adRequest) {
        final String slotKey = adRequest.getSlotKey();
        final String pid = adnContext.getAdnInfo().getPlacementId();
        final boolean open = adRequest.getService().getConfig().getInt(slotKey, adnContext.getAdnInfo().getAdnId(), "pidnofill_norq_switch", 0) == 1;
        if (open) {
            // Refuses while the stored no-fill block end time still lies in the future.
            boolean alwaysNofill = AdFrequencyDao.getInstance().getNoFillBlockEndTime(slotKey, pid) >
                    System.currentTimeMillis();
            if (alwaysNofill) {
                RunLog.i("Noah-Exl", adRequest.getSlotKey() + " stop load adn by " + ("exl adn always no fill") + ": " + adnContext.getAdnInfo().getAdnId() + " " + adnContext.getAdnInfo().getPlacementId());
                return false;
            }
            // No-fill state is updated before the low-price window is read, so every request
            // reaching this line is recorded.
            AdFrequencyDao.getInstance().updateNoFillState(slotKey, pid);
            boolean isActive = AdFrequencyDao.getInstance().getLowPriceEndTime
                    (slotKey, pid) > System.currentTimeMillis();
            // While the low-price window is still running, the request passes without the no-fill
            // silence check.
            if (isActive) {
                return true;
            } else {
                // When the DAO says silence should start, it is entered here and this request is
                // refused.
                boolean inSilentTime = AdFrequencyDao.getInstance().shouldEnterNoFillSilence(slotKey, pid);
                if (inSilentTime) {
                    RunLog.i("Noah-Exl", adRequest.getSlotKey() + " stop load adn by " + ("exl adn always no fill " + "and into slient time") + ": " + adnContext.getAdnInfo().getAdnId() + " " + adnContext.getAdnInfo().getPlacementId());
                    AdFrequencyDao.getInstance().enterNoFillSilence(
                            slotKey, pid);
                }
                return !inSilentTime;
            }
        }
        return true;
    }

    /**
     * Enabled only when "pidbid_norq_switch" is 1 (default 0). Refuses while the low-price end
     * time is in the future; otherwise it updates low-price state and refuses if silence should
     * start.
     */
    private boolean checkExlPrice(@NonNull AdnContext adnContext, AdRequest adRequest) {
        final String slotKey = adRequest.getSlotKey();
        final String pid = adnContext.getAdnInfo().getPlacementId();
        final boolean open = adRequest.getService().getConfig().getInt(adnContext.getAdnInfo().getSlotKey(), adnContext.getAdnInfo().getAdnId(), "pidbid_norq_switch", 0) == 1;
        if (open) {
            boolean alwaysNofillPrice = AdFrequencyDao.getInstance().getLowPriceEndTime
                    (slotKey, pid) > System.currentTimeMillis();
            if (alwaysNofillPrice) {
                RunLog.i("Noah-Exl", adRequest.getSlotKey() + " stop load adn by " + ("exl adn price too low") + ": " + adnContext.getAdnInfo().getAdnId() + " " + adnContext.getAdnInfo().getPlacementId());
                return false;
            }
            AdFrequencyDao.getInstance().updateLowPriceState(slotKey, pid);
            boolean inSilentTime = AdFrequencyDao.getInstance().shouldEnterLowPriceSilence(slotKey, pid);
            if (inSilentTime) {
                RunLog.i("Noah-Exl", adRequest.getSlotKey() + " stop load adn by " + ("exl adn price too low " + "and into slient time") + ": " + adnContext.getAdnInfo().getAdnId() + " " + adnContext.getAdnInfo().getPlacementId());
                AdFrequencyDao.getInstance().enterLowPriceSilence(
                        slotKey, pid);
            }
            return !inSilentTime;
        }
        return true;
    }

}
