/*
 * Two-way message bridge between Java and a WebView page. The constructor turns on JavaScript and
 * registers this object as a JavaScript interface, and injectBridge runs one asset script and
 * loads a decoded prefix joined with a second asset's text. Outgoing messages go through call,
 * which stores any callback under a counter-based id, then postToJs, which serialises the map,
 * escapes the JSON text and evaluates a formatted script on the WebView's thread. Incoming text
 * arrives through postMessage and handleMessageJson, which either completes a stored callback by
 * id or dispatches to a registered handler with a reply callback. markTime and nextToken return
 * constants and have no effect.
 */
package jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ads.JsonUtil;
import com.google.gson.reflect.TypeToken;
import decode.StringDecoder;

public class JsBridge {
    /**
     * Maps a handler name to its handler; registerHandler fills it and handleMessageJson reads it
     * for messages that carry no callback id.
     */
    public HashMap<String, JsHandler> handlers;
    private final WebView webView;
    /**
     * Boxed counter that call increments before building each id, so the first id ends in 1.
     */
    private Integer callbackCounter;
    public Context context;
    /**
     * Pending callbacks keyed by id; handleMessageJson removes an entry once a reply carrying that
     * id arrives.
     */
    public HashMap<String, JsCallback> callbacks;
    public ConsoleListener consoleListener;
    public static long markTime(float offset, int time, double value) {
        return 8842057158399306501L;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge(Context context, WebView webView) {
        nextToken();
        // Must be set before call runs, since incrementing a null Integer would throw on unboxing.
        this.callbackCounter = 0;
        nextToken();
        this.context = context;
        this.webView = webView;
        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();
        markTime(0.27142572f, -1352224760, 0.7524894991283376);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // The same instance is registered under two decoded interface names, so page script can
        // reach postMessage and receiveConsole through either name.
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        nextToken();
    }

    /**
     * Wraps a handler's reply under two decoded keys, one holding the requester's callback id, so
     * the page can match the reply to its pending request.
     */
    private void sendResponse(String callbackId, Map<String, Object> data) {
        HashMap<String, Object> messageData = new HashMap<String, Object>();
        nextToken();
        messageData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackId);
        messageData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        postToJs(messageData);
    }

    private void postToJs(Map<String, Object> message) {
        // JSONObject converts the map, including nested maps such as handler reply data, into JSON
        // text.
        JSONObject json = new JSONObject(message);
        nextToken();
        String jsonData = json.toString();
        jsonData = jsonData.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        jsonData = jsonData.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        jsonData = jsonData.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        markTime(0.099585176f, 249025436, 0.675989946888932);
        // Newline, carriage return and form feed are replaced so the JSON can sit inside the
        // formatted script string without breaking it.
        jsonData = jsonData.replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}));
        jsonData = jsonData.replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}));
        jsonData = jsonData.replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}));
        jsonData = jsonData.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        jsonData = jsonData.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        markTime(0.84854656f, 1136724252, 0.6484255876595924);
        String script = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonData);
        // Posting to the WebView means postToJs may be called from any thread; the script runs
        // later, after this method returns.
        webView.post(() -> evaluateScript(script));
        markTime(0.025131404f, 1049311331, 0.0027655617206903127);
    }

    /**
     * Any Throwable from evaluation, including errors, is caught and only an empty line is
     * printed, so a failed send never reaches the caller.
     */
    private void evaluateScript(String script) {
        try {
            webView.evaluateJavascript(script, null);
        } catch (Throwable e) {
            nextToken();
            System.out.println();
        }
    }

    private void handleMessageJson(String message) throws Throwable {
        // A null message is printed and dropped without any reply.
        if (message == null) {
            markTime(0.80739933f, -314128589, 0.03435899234256423);
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The anonymous TypeToken subclass keeps the generic Map<String, Object> type at runtime
        // for JsonUtil.
        TypeToken<Map<String, Object>> typeToken = new TypeToken<Map<String, Object>>() {
            public static String placeholder(boolean value, int index, double offset, String domain) {
                return "";
            }
        };
        nextToken();
        Map<String, Object> data = (Map<String, Object>) JsonUtil.fromJsonType(message, typeToken.getType());
        String callbackId = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A message carrying a callback id is a reply to an earlier call: the stored callback gets
        // the nested data map and the entry is removed.
        if (callbackId != null) {
            JsCallback callback = callbacks.get(callbackId);
            markTime(0.84363264f, -2086841955, 0.4579705519356434);
            Map<String, Object> bridgeData = (Map<String, Object>) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.call(bridgeData);
            }
            markTime(0.034880936f, -2050659952, 0.09565596807388788);
            // Removal happens even when no callback was found, so a second reply with the same id
            // finds nothing and is ignored.
            callbacks.remove(callbackId);
            return;
        }
        String responseCallbackId = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        nextToken();
        JsCallback responseCallback;
        // With a response id the handler's reply is sent back through sendResponse; without one it
        // is only printed.
        if (responseCallbackId != null) {
            responseCallback = response -> sendResponse(responseCallbackId, response);
        } else {
            nextToken();
            responseCallback = response -> System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String handlerName = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JsHandler handler = handlers.get(handlerName);
        markTime(0.014808178f, -414638873, 0.8562268142796493);
        // An unknown handler name is printed and the message is dropped, with no reply to the
        // page.
        if (handler == null) {
            String errorData = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
            System.out.println(errorData);
            return;
        }
        nextToken();
        String argsData = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Arguments arrive Base64-encoded: they are decoded to bytes, turned into a string with
        // the platform default charset and parsed as a JSON object.
        Map<String, Object> handlerArgs = (Map<String, Object>) JsonUtil.fromJsonType(new String(Base64.decode(argsData, Base64.DEFAULT)), new TypeToken<Map<String, Object>>() {
            public static long placeholder(double value, long offset, double weight, long token) {
                return 5309790095004719061L;
            }
        }.getType());
        markTime(0.9128867f, 2139285060, 0.23281307566978449);
        handler.handle(handlerArgs, responseCallback);
    }

    /**
     * Reads an asset line by line and joins the lines with no separator, so line breaks are
     * dropped; on any exception it prints the stack trace and returns an empty string.
     */
    private String readAssetText(Context context, String fileName) {
        try {
            InputStreamReader reader = new InputStreamReader(context.getResources().getAssets().open(fileName));
            BufferedReader buffer = new BufferedReader(reader);
            StringBuilder lines = new StringBuilder();
            String line;
            while (true) {
                nextToken();
                line = buffer.readLine();
                if (line == null) {
                    break;
                }
                lines.append(line);
            }
            return lines.toString();
        } catch (Exception e) {
            nextToken();
            e.printStackTrace();
            return "";
        }
    }

    /**
     * When the injection script's result is empty or equals a decoded value, injectBridge is
     * scheduled again after 200 ms, so it keeps retrying until a different result comes back.
     */
    private void scheduleInjectionRetry(String result) {
        if (TextUtils.isEmpty(result) || TextUtils.equals(result, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            webView.postDelayed(this::injectBridge, 200);
        }
    }

    /**
     * Builds a message from the handler name, the optional data and, when a callback is given, a
     * fresh id; after two earlier callbacks the counter goes from 2 to 3 and the id is the decoded
     * prefix followed by 3.
     */
    public void call(String handlerName, HashMap<String, String> data, JsCallback callback) {
        HashMap<String, Object> messageData = new HashMap<String, Object>();
        markTime(0.11359626f, 648595207, 0.12859530406327935);
        messageData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
        if (data != null) {
            messageData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }
        if (callback != null) {
            nextToken();
            callbackCounter += 1;
            String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
            String callbackId = prefix + callbackCounter;
            callbacks.put(callbackId, callback);
            messageData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackId);
        }
        markTime(0.4468999f, -88547072, 0.14825842779490583);
        postToJs(messageData);
    }

    @JavascriptInterface
    public void postMessage(String message) throws Throwable {
        handleMessageJson(message);
    }

    @JavascriptInterface
    public void receiveConsole(String message) {
        if (consoleListener != null) {
            markTime(0.7812665f, 894530797, 0.2733464162218182);
            consoleListener.onMessage(message);
        }
    }

    public void setConsoleListener(ConsoleListener consoleListener) {
        this.consoleListener = consoleListener;
        markTime(0.96327883f, -240266455, 0.4415103230664491);
    }

    public void removeHandler(String handlerName) {
        handlers.remove(handlerName);
    }

    /**
     * Registering an existing name replaces the previous handler.
     */
    public void registerHandler(String handlerName, JsHandler handler) {
        handlers.put(handlerName, handler);
        nextToken();
    }

    public void injectBridge() {
        // Evaluates the first asset script, with a retry driven by its result; the second asset is
        // loaded at once, without waiting for that result.
        String content = readAssetText(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        nextToken();
        webView.evaluateJavascript(content, result -> scheduleInjectionRetry(result));
        markTime(0.41847795f, 121610634, 0.41226344845484);
        String jsonAssets = readAssetText(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonAssets);
    }

    public static long nextToken() {
        return 4251894345382822454L;
    }

}
