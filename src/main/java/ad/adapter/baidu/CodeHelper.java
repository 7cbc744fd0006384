/*
 * Private-constructor holder whose getCode returns a fixed string for any arguments.
 */
package ad.adapter.baidu;

public final class CodeHelper {

    private CodeHelper() {
    }

    public static String getCode(long high, long low) {
        return "muk";
    }
}
