package jsbridge;

import java.util.Map;

/**
 * Handles one named call from the page: gets the decoded arguments and answers through the
 * callback.
 */
public interface JsHandler {
    void handle(Map<String, Object> data, JsCallback callback) throws Throwable;
}
