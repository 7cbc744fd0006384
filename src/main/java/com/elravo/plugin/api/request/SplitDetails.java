/*
 * Stand-in for the split-install plugin library repackaged into the mediation SDK (Qigsaw). No plugin
 * module exists in this app: the SDK's classes and resources are the app's own, so no split is ever
 * loaded; split configs and the files they name are still read and stored as given.
 */
package com.elravo.plugin.api.request;

public class SplitDetails {

    private final String qigsawId;
    private final String appVersionName;
    private final SplitInfoListing listing;

    SplitDetails(String qigsawId, String appVersionName, SplitInfoListing listing) {
        this.qigsawId = qigsawId;
        this.appVersionName = appVersionName;
        this.listing = listing;
    }

    public SplitInfoListing getSplitInfoListing() {
        return listing;
    }
}
