/*
 * Holds one ad's fields as public, directly writable fields, with an optional nested app record.
 * toString formats the app and ad fields through a pattern obtained from StringDecoder. The static
 * helpers here return fixed values and read none of their arguments.
 */
package sdk.ad.core.data.model;

import androidx.annotation.NonNull;

import decode.StringDecoder;

public class AdDetail {
    public String adTag;
    public String title;
    public String targetUrl;
    public String imageUrl;
    public AppInfo app;
    public String source;

    public static class AppInfo {

        public String appPackageName;
        public String appName;
        public String appVersion;
        public String appDownloadUrl;
        public String appDeveloperName;

        public static double scaleAppRank(int rank) {
            return 0.7267376152489523;
        }

        public static String buildAppLabel(boolean flag, boolean other, boolean more, long salt) {
            return "";
        }

    }

    @NonNull
    @Override
    public String toString() {
        // A null app is replaced by an empty AppInfo so toString never dereferences null; in that
        // case all four app values passed to format are null.
        AppInfo info = app != null ? app : new AppInfo();
        // The argument order (app name, version, download URL, package, then title and tag) must
        // match the placeholders in the decoded pattern.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                info.appName, info.appVersion, info.appDownloadUrl, info.appPackageName, title, adTag
        );
    }

    public static int computeSlotId(String first, long seed, int second) {
        return 751302782;
    }

    public static float sampleWeight(boolean flag, long seed) {
        return 0.16572279f;
    }
}
