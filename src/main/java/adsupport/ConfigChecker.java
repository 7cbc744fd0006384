package adsupport;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/**
 * Bidding result of the mediation layer, passed through the slot, reported to a GDT ad: a shown
 * ad gets a win notice with its price, a lost one a loss notice with the winner's price.
 */
public class ConfigChecker {
    private static final int LOSS_REASON_LOW_PRICE = 1;

    /** Null when the slot has no "biddingResult" map; nothing is reported then. */
    private final Map<String, Object> bidResult;
    /** Only the first report counts. */
    private boolean processed;

    @SuppressWarnings("unchecked")
    public ConfigChecker(AdSlot slot) {
        Map<String, Object> result = null;
        try {
            Map<String, Object> extra = slot.getMediationAdSlot().getExtraObject();
            if (extra != null) {
                result = (Map<String, Object>) extra.get("biddingResult");
            }
        } catch (Throwable t) {
            // no bidding result
        }
        bidResult = result;
    }

    public void updateAd(Object ad, boolean isWin) {
        if (!(ad instanceof IBidding) || bidResult == null || processed) {
            return;
        }
        Object winBidding = bidResult.get("winBidding");
        if (winBidding == null) {
            return;
        }
        processed = true;
        IBidding bidding = (IBidding) ad;
        Map<String, Object> notice = new HashMap<>();
        if (isWin) {
            notice.put(IBidding.EXPECT_COST_PRICE, winBidding);
            Object lossBidding = bidResult.get("lossBidding");
            if (lossBidding != null) {
                notice.put(IBidding.HIGHEST_LOSS_PRICE, lossBidding);
            }
            bidding.sendWinNotification(notice);
        } else {
            notice.put(IBidding.WIN_PRICE, winBidding);
            notice.put(IBidding.LOSS_REASON, LOSS_REASON_LOW_PRICE);
            notice.put(IBidding.ADN_ID, adnId(bidResult.get("winAdn")));
            bidding.sendLossNotification(notice);
        }
    }

    /** Same as updateAd. */
    public void apply(Object ad, boolean isWin) {
        updateAd(ad, isWin);
    }

    /** Same as updateAd. */
    public void reportAdState(Object ad, boolean isWin) {
        updateAd(ad, isWin);
    }

    /** GDT's channel id of the winning network: "1" itself, "2" another network, "4" unknown. */
    private static String adnId(Object winAdn) {
        if (winAdn == null) {
            return "4";
        }
        String adn = winAdn.toString();
        if ("gdt".equals(adn) || "ylh".equals(adn)) {
            return "1";
        }
        return "2";
    }
}
