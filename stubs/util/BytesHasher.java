// Stand-in for the vivo ad SDK: its click reporter (the app imports it as util.BytesHasher). No server: nothing
// is sent.
package util;

import com.vivo.ad.model.AdItemData;

public class BytesHasher {
    public static void trackLinkClick(AdItemData ad, String appName) {
    }
}
