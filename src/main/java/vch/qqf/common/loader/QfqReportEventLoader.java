/*
 * Reports in-app tracking events as plain string fields.
 */
package vch.qqf.common.loader;

/**
 * 应用内埋点统计接口
 *
 */
public interface QfqReportEventLoader {

    void reportEvent(String event, String api, String action, String method);

    /**
     * Empty by default and not forwarded to the four-argument form, so an implementer that
     * overrides only that form drops calls carrying a result or code.
     */
    default void reportEvent(String event, String api, String action, String method, String result) {
    }

    default void reportEvent(String event, String api, String action, String method, String code, String result) {

    }
}
