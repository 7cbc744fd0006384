// Stand-in for the vivo ad SDK: its click reporter. No server: nothing is sent.
package util;

import com.vivo.ad.model.AdItemData;

public class ClickReporter {
    public static void trackLinkClick(AdItemData ad, String appName) {
    }
}
