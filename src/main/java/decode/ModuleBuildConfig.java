/*
 * Build constants for a library module: package name, release build type, debug off, and version
 * 6.1.9 with code 619 held as a string. Its four methods return fixed values whatever arguments
 * they get.
 */
package decode;

public final class ModuleBuildConfig {
    public static final String libraryPackage = "talvelix.xtkq8.mudclyqkpl1";
    public static final String buildType = "release";
    public static final String versionCode = "619";
    public static final boolean debug = false;
    public static final String versionName = "6.1.9";

    public static long getBuildSerial() {
        return -3703471739615760734L;
    }

    public static long getRevision() {
        return 8486350464056192321L;
    }

    public static String getLabel(int index) {
        return "xnuqq";
    }

    public static int getHash(String text) {
        return -1556448841;
    }
}
