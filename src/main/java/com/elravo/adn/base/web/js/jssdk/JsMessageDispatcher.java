package com.elravo.adn.base.web.js.jssdk;

import android.os.Handler;
import android.os.Looper;

import com.elravo.adn.base.web.js.jssdk.handler.CallHandler;
import com.elravo.adn.base.web.js.jssdk.handler.EventHandler;
import com.elravo.adn.base.web.js.jssdk.handler.SyncHandler;
import com.elravo.adn.base.web.js.jssdk.handler.UiHandler;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 把页面的调用分发给注册的处理器，把底层结果发回页面
 */
public class JsMessageDispatcher {

    private final CallbackRegistry callbackRegistry;
    private final JsApiRegistry handlerRegistry;
    private final List<JsBusinessHandler> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JsMessageDispatcher(CallbackRegistry callbackRegistry, JsApiRegistry handlerRegistry) {
        this.callbackRegistry = callbackRegistry;
        this.handlerRegistry = handlerRegistry;
    }

    public void addListener(JsBusinessHandler listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    static String status(JsMessage.ResultCode code, Object result) {
        try {
            JSONObject json = new JSONObject().put(JsMessage.statusKey, code.ordinal());
            if (result != null) {
                json.put("result", result);
            }
            return json.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Sync handlers answer in the return value; call handlers run on the task runner and answer
     * through the page's callback; ui handlers run on the main thread; event handlers subscribe the
     * page. A method without handler goes to the business listeners ("open..." methods to
     * handleOpen, the rest to handleQuery).
     */
    public String dispatch(final JsCall call, final JsRequest message) {
        final String method = message.getMethod();
        if (method == null || method.isEmpty()) {
            return status(JsMessage.ResultCode.INVALID_METHOD, null);
        }
        JsBridgeManager manager = JsBridgeManager.getInstance();
        if (!manager.checkPermission(method)) {
            return status(JsMessage.ResultCode.ACCESS_DENY, null);
        }
        SyncHandler syncHandler = handlerRegistry.getSyncHandler(method);
        if (syncHandler != null && syncHandler.accepts(method, "sync")) {
            return syncHandler.invoke(method, message.getParams(), message.getArgs().optString("slotId"),
                    message.getArgs().optInt("version"), call.getRouter());
        }
        final CallHandler callHandler = handlerRegistry.getCallHandler(method);
        if (callHandler != null) {
            manager.postTask(new Runnable() {
                @Override
                public void run() {
                    JSONObject result = callHandler.handleCall(message);
                    call.sendResult(message, result != null ? JsMessage.ResultCode.OK : JsMessage.ResultCode.UNKNOWN_ERROR, result);
                }
            });
            return status(JsMessage.ResultCode.OK, null);
        }
        final UiHandler uiHandler = handlerRegistry.getUiHandler(method);
        if (uiHandler != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    uiHandler.handleUi(message);
                }
            });
            return status(JsMessage.ResultCode.OK, null);
        }
        EventHandler eventHandler = handlerRegistry.getEventHandler(method);
        if (eventHandler != null) {
            eventHandler.subscribe(message, new JsEventListener() {
                @Override
                public void onMessage(JsRequest jm) {
                    call.getRouter().sendEvent(jm.getMethod(), jm.getArgs());
                }
            });
            return status(JsMessage.ResultCode.OK, null);
        }
        for (JsBusinessHandler listener : listeners) {
            boolean handled;
            if (method.contains(".open")) {
                handled = listener.handleOpenWithArgs(message.getWindowIdInt(), method, message.getArgs().toString(),
                        message.getCallerUrl(), message.getCallbackId(), message.getParams(), "");
            } else {
                handled = listener.handleQuery(message.getWindowIdInt(), method, message.getCallerUrl(), message.getParams());
            }
            if (handled) {
                return status(JsMessage.ResultCode.OK, null);
            }
        }
        return status(JsMessage.ResultCode.INVALID_METHOD, null);
    }

    /**
     * A result from below: goes to the page whose call id the message carries.
     */
    public void dispatchMessage(JsMessage message) {
        JsCall call = callbackRegistry.get(message.getCallbackId());
        if (call == null) {
            return;
        }
        String jsCallbackId = message.getArgs() != null ? message.getArgs().optString(JsMessage.callbackIdKey) : "";
        call.getRouter().sendCallback(jsCallbackId, message.getResultCodeOrdinal(), message.getResultDataString(),
                parseInt(message.getWindowId()));
    }

    /**
     * A command built on the native side: run as if every live page had sent it.
     */
    public void dispatchCommand(JsRequest jsMessage) {
        for (WeakReference<JsCall> ref : callbackRegistry.getAllReferences()) {
            JsCall call = ref.get();
            if (call != null) {
                dispatch(call, jsMessage);
            }
        }
    }

    public void sendResultJson(String windowId, JSONObject resultJson) {
        for (WeakReference<JsCall> ref : callbackRegistry.getAllReferences()) {
            JsCall call = ref.get();
            if (call != null) {
                call.getRouter().sendEvent("result." + windowId, resultJson);
            }
        }
    }

    public void sendResultJsonBuilder(String windowId, JsonBuilder resultJson) {
        sendResultJson(windowId, resultJson == null ? null : resultJson.getJsonObject());
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }
}
