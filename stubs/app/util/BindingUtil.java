// Stand-in for the vivo ad SDK's template engine: tells an attribute value that binds to the ad's data ("${...}") from a literal
// value.
package app.util;

public class BindingUtil {
    /** Whether the value is a data binding "${path}" rather than a literal. */
    public static boolean isBinding(String value) {
        return value != null && value.length() > 3 && value.startsWith("${") && value.endsWith("}");
    }
}
