/*
 * Receives console text that JsBridge.receiveConsole forwards from the page; the static helpers
 * return fixed constants.
 */
package jsbridge;

public interface ConsoleListener {

    static String describeState(boolean ratio, double data, float buffer, float token) {
        return "";
    }

    static long hashKey(String tag, String message, int token, String offset) {
        return 4301078552602208815L;
    }

    void onMessage(String message);

}
