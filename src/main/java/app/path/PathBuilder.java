/*
 * Turns the first elementIndex entries of parallel token arrays into a JSONPath string rooted at
 * $, with names as dotted segments and indexes as bracketed numbers.
 */
package app.path;

/**
 * 将 token 流拼成 JSONPath 表达式字符串。
 */
public final class PathBuilder {

    private PathBuilder() {}

    /** 将 token 类型数组 + index + name 拼成标准 JSONPath（如 {@code $.a[0].b}）。 */
    public static String buildPath(int elementIndex, int[] parts, String[] names, int[] indexes) {
        StringBuilder sb = new StringBuilder();
        sb.append('$');
        // parts, names and indexes must each hold at least elementIndex entries, and elementIndex
        // 0 yields just $; for parts {3,1,3}, names {a,null,b}, indexes {0,0,0} and elementIndex 3
        // the result is $.a[0].b.
        for (int i = 0; i < elementIndex; ++i) {
            switch (parts[i]) {
                case TOKEN_FIELD:
                case TOKEN_MEMBER:
                case TOKEN_PROPERTY:
                    sb.append('.');
                    // A null name leaves a bare dot, and names are appended without quoting or
                    // escaping.
                    if (names[i] != null) {
                        sb.append(names[i]);
                    }
                    break;
                case TOKEN_INDEX:
                case TOKEN_LIST_INDEX:
                    sb.append('[').append(indexes[i]).append(']');
                    break;
                default:
                    break;
            }
        }
        return sb.toString();
    }

    // token 类型常量。
    public static final int TOKEN_INDEX = 1;
    public static final int TOKEN_LIST_INDEX = 2;
    public static final int TOKEN_FIELD = 3;
    public static final int TOKEN_PROPERTY = 4;
    public static final int TOKEN_MEMBER = 5;
    /**
     * Wildcard, recursive and filter tokens fall to the default case in buildPath and add nothing
     * to the path.
     */
    public static final int TOKEN_WILDCARD = 6;
    public static final int TOKEN_RECURSIVE = 7;
    public static final int TOKEN_FILTER = 8;
}
