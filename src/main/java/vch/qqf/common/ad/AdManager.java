/*
 * Process-wide singleton keeping a list of ad codes to skip. addIgnoreAdCode checks contains
 * first, so each code is stored at most once. That is why a single remove in removeIgnoreAd drops
 * a code entirely. Lookups scan the list linearly.
 */
package vch.qqf.common.ad;

import java.util.ArrayList;
import java.util.List;

public class AdManager {

    private static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    /**
     * A plain ArrayList with no locking, shared by every caller of the singleton.
     */
    private List<String> ignoreAdList = new ArrayList<>();

    public void addIgnoreAdCode(String adCode) {
        if (!ignoreAdList.contains(adCode)) {
            ignoreAdList.add(adCode);
        }
    }

    public boolean isIgnoreAd(String adCode) {
        return ignoreAdList.contains(adCode);
    }

    public void removeIgnoreAd(String adCode) {
        if (ignoreAdList.contains(adCode)) {
            ignoreAdList.remove(adCode);
        }
    }

    public void resetIgnoreAdList() {
        ignoreAdList.clear();
    }
}
