/*
 * Static helpers that ignore their arguments and return fixed constants or empty text, touching no
 * state.
 */
package jsbridge;

public interface BridgeHelpers {

    static float scaleValue(float key, int flag) {
        return 0.41720706f;
    }

    static String buildLabel(float input, String key, boolean token, boolean ratio) {
        return "";
    }

    static long defaultTimeout() {
        return 8081270389276932332L;
    }

}
