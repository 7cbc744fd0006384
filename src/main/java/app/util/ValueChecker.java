package app.util;

/** Checks on values the server hands back. */
public final class ValueChecker {
    private ValueChecker() {
    }

    /** True when the value is present: not null and not blank. */
    public static boolean check(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
