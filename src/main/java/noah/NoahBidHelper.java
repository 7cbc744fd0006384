package noah;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.elravo.api.NoahAd;

import java.util.Map;

/**
 * Bidding result of the mediation layer, passed through the slot, reported to a Noah ad: a shown
 * ad gets a win notice with the winning price, a lost one a loss notice with the winner's price
 * and its own.
 */
public class NoahBidHelper {

    /** Null when the slot has no "biddingResult" map; nothing is reported then. */
    private final Map<String, Object> bidResult;
    /** Only the first notice counts. */
    private boolean processed;

    @SuppressWarnings("unchecked")
    public NoahBidHelper(AdSlot slot) {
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

    /** The ad is about to be shown: it won. */
    public void sendWinNotice(NoahAd ad) {
        int win = winPrice(ad);
        if (win < 0) {
            return;
        }
        processed = true;
        ad.sendWinNotification(win);
    }

    /** The ad lost the bidding. */
    public void attachAd(NoahAd ad) {
        int win = winPrice(ad);
        if (win < 0) {
            return;
        }
        processed = true;
        ad.sendLossNotification(win, (int) ad.getPrice());
    }

    private int winPrice(NoahAd ad) {
        if (ad == null || bidResult == null || processed) {
            return -1;
        }
        Object winBidding = bidResult.get("winBidding");
        if (winBidding == null) {
            return -1;
        }
        try {
            return (int) Double.parseDouble(winBidding.toString());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
