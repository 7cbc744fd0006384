// Stand-in for the AnyThink (TopOn) ad SDK: AdxAppDownloadInfo, the download-app details of an own ad.
package com.anythink.network.adx;

import com.anythink.basead.ad.OwnNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

public class AdxAppDownloadInfo extends CustomNativeAd.AppInfo {
    public AdxAppDownloadInfo(OwnNativeAd ad) {
    }
}
