/*
 * Routes click events to handlers keyed by a "type" string read from the clicked target's JSON
 * info, and falls back to a single default handler when that type has no registered handler.
 * Handlers live in a concurrent map, and register silently ignores an empty type or a null
 * handler.
 */
package app.click;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class ClickDispatcher {

    private static final String TAG = "CliProManager_TMTEST";
    private ConcurrentHashMap<String, ClickHandler> handlers = new ConcurrentHashMap<>();
    private ClickHandler defaultHandler;

    public void register(String type, ClickHandler handler) {
        if (!TextUtils.isEmpty(type) && handler != null) {
            handlers.put(type, handler);
        }
    }

    /**
     * A null handler leaves the current default in place; only clearDefaultHandler removes it.
     */
    public void setDefaultHandler(ClickHandler handler) {
        if (handler != null) {
            defaultHandler = handler;
        }
    }

    public void unregister(String type) {
        handlers.remove(type);
    }

    /**
     * Expects event.target and its data to be non-null. It returns false for a null event, for
     * info that is not a JSONObject, or for an empty type. The default handler is consulted only
     * when the type is non-empty, so an event without a type never reaches it.
     */
    public boolean dispatch(ClickEvent event) {
        if (event == null) {
            return false;
        }
        String type = null;
        if (event.target.getData().getInfo() instanceof JSONObject) {
            type = ((JSONObject) event.target.getData().getInfo()).optString("type");
        }
        if (!TextUtils.isEmpty(type)) {
            ClickHandler handler = handlers.get(type);
            if (handler != null) {
                return handler.handle(event);
            }
            if (defaultHandler != null) {
                return defaultHandler.handle(event);
            }
        }
        return false;
    }

    public void clearDefaultHandler() {
        defaultHandler = null;
    }
}
