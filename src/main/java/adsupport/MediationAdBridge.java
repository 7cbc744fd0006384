package adsupport;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.kwad.sdk.api.BaseKSAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.Map;

/**
 * Bidding result of the mediation layer, passed through the slot, reported to a Kuaishou ad: a
 * shown ad gets its winning price, a lost one the winner's price as the reason it was not shown.
 */
public class MediationAdBridge {
    /** Kuaishou's status for "lost the bidding". */
    private static final int STATUS_BID_LOSS = 2;

    /** Null when the slot has no "biddingResult" map; nothing is reported then. */
    private final Map<String, Object> bidResult;

    @SuppressWarnings("unchecked")
    public MediationAdBridge(AdSlot slot) {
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

    /** The ad is shown: it won at the winning price, against the highest losing price. */
    public void onShow(Object ad) {
        if (!(ad instanceof BaseKSAd) || bidResult == null) {
            return;
        }
        long win = toLong(bidResult.get("winBidding"));
        if (win < 0) {
            return;
        }
        long loss = toLong(bidResult.get("lossBidding"));
        ((BaseKSAd) ad).setBidEcpm(win, Math.max(loss, 0));
    }

    /** Same as onShow. */
    public void reportShow(Object ad) {
        onShow(ad);
    }

    /** Same as onShow. */
    public void bindAd(Object ad) {
        onShow(ad);
    }

    /** The ad lost the bidding: the winner's price and channel are reported. */
    public void onBidLoss(Object ad) {
        if (!(ad instanceof BaseKSAd) || bidResult == null) {
            return;
        }
        long win = toLong(bidResult.get("winBidding"));
        if (win < 0) {
            return;
        }
        AdExposureFailedReason reason = new AdExposureFailedReason();
        reason.setWinEcpm((int) win);
        Object winAdn = bidResult.get("winAdn");
        if (winAdn != null) {
            reason.setAdnName(winAdn.toString());
        }
        ((BaseKSAd) ad).reportAdExposureFailed(STATUS_BID_LOSS, reason);
    }

    /** Same as onBidLoss. */
    public void reportLoss(Object ad) {
        onBidLoss(ad);
    }

    private static long toLong(Object value) {
        if (value == null) {
            return -1;
        }
        try {
            return (long) Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
