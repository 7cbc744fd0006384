/*
 * Stand-in for the split-install plugin library repackaged into the mediation SDK (Qigsaw). No plugin
 * module exists in this app: the SDK's classes and resources are the app's own, so no split is ever
 * loaded; split configs and the files they name are still read and stored as given.
 */
package com.elravo.plugin.api.request;

import java.util.Map;

public class SplitInfoListing {

    private final Map<String, SplitInfo> splitInfoMap;

    SplitInfoListing(Map<String, SplitInfo> splitInfoMap) {
        this.splitInfoMap = splitInfoMap;
    }

    /** The splits by name. */
    public Map<String, SplitInfo> getSplitInfoMap() {
        return splitInfoMap;
    }
}
