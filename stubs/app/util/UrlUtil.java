// Stand-in for the vivo ad SDK's template engine (imported here as app.util.UrlUtil): tells an attribute value that binds to the ad's
// data ("${...}") from a literal value.
package app.util;

public class UrlUtil {
    /** Whether the value is a data binding "${path}" rather than a literal. */
    public static boolean isUrl(String value) {
        return value != null && value.length() > 3 && value.startsWith("${") && value.endsWith("}");
    }
}
