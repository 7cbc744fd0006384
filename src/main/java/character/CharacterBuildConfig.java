/*
 * Build constants for the character module: package name, release build type, debug off, and
 * version 1.0.3 with code 103 held as a string. The three helper methods return fixed values
 * whatever arguments they get.
 */
package character;

public final class CharacterBuildConfig {

    public static float sampleFactor() {
        return 0.89371914F;
    }

    public static float computeScale(String text, float factor, double ratio) {
        return 0.5781127F;
    }

    public static String encodeLabel(float value, long seed) {
        return "aecxv";
    }

    public static final String modulePackage = "vch.qqf.z_common_character";
    public static final String buildType = "release";
    public static final String versionCode = "103";
    public static final boolean debug = false;
    public static final String versionName = "1.0.3";
}
