/*
 * Maps JavaScript API names to providers of four handler kinds (call, sync, ui and event) and
 * returns handler instances on lookup. Each kind has its own name map, created lazily by a
 * synchronized getter. All four kinds share one instance cache keyed by the provider's hashCode. A
 * lookup finds the provider by name, then returns the cached handler or makes one with
 * createHandler and caches it. As a result, a provider registered under several names gives one
 * shared handler. Names that were never registered return null.
 */
package com.elravo.adn.base.web.js.jssdk;

import android.text.TextUtils;

import com.elravo.adn.base.web.js.jssdk.handler.CallHandler;
import com.elravo.adn.base.web.js.jssdk.handler.CallHandlerProvider;
import com.elravo.adn.base.web.js.jssdk.handler.EventHandler;
import com.elravo.adn.base.web.js.jssdk.handler.EventHandlerProvider;
import com.elravo.adn.base.web.js.jssdk.handler.SyncHandler;
import com.elravo.adn.base.web.js.jssdk.handler.SyncHandlerProvider;
import com.elravo.adn.base.web.js.jssdk.handler.UiHandler;
import com.elravo.adn.base.web.js.jssdk.handler.UiHandlerProvider;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * JS api注册类
 */
public class JsApiRegistry {

    /**
     * Shared by all four lookup methods and keyed by provider hashCode, so it holds at most one
     * handler per hash value, whatever its kind.
     */
    private ConcurrentHashMap<Integer, Object> instanceCache;

    /**
     * Synchronized so that two threads cannot each create a map and lose the entries put into the
     * other one. The same pattern is used for each map below.
     */
    private synchronized ConcurrentHashMap<Integer, Object> getInstanceCache() {
        if (instanceCache == null) {
            instanceCache = new ConcurrentHashMap<>();
        }
        return instanceCache;
    }

    private ConcurrentHashMap<String, CallHandlerProvider> callHandlerMap;

    private synchronized ConcurrentHashMap<String, CallHandlerProvider> getCallHandlerMap() {
        if (callHandlerMap == null) {
            callHandlerMap = new ConcurrentHashMap<>();
        }
        return callHandlerMap;
    }

    private ConcurrentHashMap<String, SyncHandlerProvider> syncHandlerMap;

    private synchronized ConcurrentHashMap<String, SyncHandlerProvider> getSyncHandlerMap() {
        if (syncHandlerMap == null) {
            syncHandlerMap = new ConcurrentHashMap<>();
        }
        return syncHandlerMap;
    }

    private ConcurrentHashMap<String, UiHandlerProvider> uiHandlerMap;

    private synchronized ConcurrentHashMap<String, UiHandlerProvider> getUiHandlerMap() {
        if (uiHandlerMap == null) {
            uiHandlerMap = new ConcurrentHashMap<>();
        }
        return uiHandlerMap;
    }

    private ConcurrentHashMap<String, EventHandlerProvider> eventHandlerMap;

    private synchronized ConcurrentHashMap<String, EventHandlerProvider> getEventHandlerMap() {
        if (eventHandlerMap == null) {
            eventHandlerMap = new ConcurrentHashMap<>();
        }
        return eventHandlerMap;
    }

    /**
     * Register the handler of a call
     */
    public void registerCallHandler(String[] apiNames, CallHandlerProvider handlerAssign) {
        // Null arrays or providers are ignored and empty or null names are skipped. putIfAbsent
        // keeps the first provider for a name, so registering "a" with provider P and then Q
        // leaves P in place.
        if (apiNames != null && handlerAssign != null) {
            List<String> apiNameList = Arrays.asList(apiNames);
            if (apiNameList != null) {
                for (String apiName : apiNameList) {
                    if (!TextUtils.isEmpty(apiName)) {
                        getCallHandlerMap().putIfAbsent(apiName, handlerAssign);
                    }
                }
            }
        }
    }

    /**
     * register the handler of a sync name
     */
    public void registerSyncHandler(String[] apiNames, SyncHandlerProvider handlerAssign) {
        // Follows the same rules as call handlers: the first provider registered for a name is
        // kept.
        if (apiNames != null && handlerAssign != null) {
            List<String> apiNameList = Arrays.asList(apiNames);
            if (apiNameList != null) {
                for (String apiName : apiNameList) {
                    if (!TextUtils.isEmpty(apiName)) {
                        getSyncHandlerMap().putIfAbsent(apiName, handlerAssign);
                    }
                }
            }
        }
    }

    /**
     * register the handler of a ui name
     */
    public void registerUiHandler(String[] apiNames, UiHandlerProvider handlerAssign) {
        // Follows the same rules again: a later provider for an existing name is ignored.
        if (apiNames != null && handlerAssign != null) {
            List<String> apiNameList = Arrays.asList(apiNames);
            if (apiNameList != null) {
                for (String apiName : apiNameList) {
                    if (!TextUtils.isEmpty(apiName)) {
                        getUiHandlerMap().putIfAbsent(apiName, handlerAssign);
                    }
                }
            }
        }
    }

    /**
     * register the handler of a event name, a later registration replaces an earlier one
     */
    public void registerEventHandler(String[] apiNames, EventHandlerProvider handlerAssign) {
        // Replacing a provider changes the cache key that later lookups use, while a handler
        // already cached for the old provider stays in the cache.
        if (apiNames != null && handlerAssign != null) {
            List<String> apiNameList = Arrays.asList(apiNames);
            if (apiNameList != null) {
                for (String apiName : apiNameList) {
                    if (!TextUtils.isEmpty(apiName)) {
                        getEventHandlerMap().put(apiName, handlerAssign);
                    }
                }
            }
        }
    }

    /**
     * Returns null for an empty name or a name with no event provider. Otherwise returns the
     * handler cached for that provider, creating it on first request.
     */
    public EventHandler getEventHandler(String apiName) {
        if (!TextUtils.isEmpty(apiName)) {
            EventHandlerProvider handlerAssign = getEventHandlerMap().get(apiName);
            if (handlerAssign == null) {
                return null;
            }
            // Because the key is the provider's hashCode, providers with equal hash codes share
            // one cached instance, across all four handler kinds.
            Integer key = handlerAssign.hashCode();
            Object handler = getInstanceCache().get(key);
            if (handler == null) {
                // instanceCache is non-null here because getInstanceCache ran just above. The lock
                // makes threads that missed the cache at the same moment create handlers one at a
                // time.
                synchronized (instanceCache) {
                    handler = handlerAssign.createHandler();//首次获取时创建handler实例并缓存
                    getInstanceCache().putIfAbsent(key, handler);
                }
            }
            return (EventHandler) handler;
        } else {
            return null;
        }
    }

    /**
     * Same lookup as getEventHandler but against the call map; an empty or unknown name gives
     * null.
     */
    public CallHandler getCallHandler(String apiName) {
        if (!TextUtils.isEmpty(apiName)) {
            CallHandlerProvider handlerAssign = getCallHandlerMap().get(apiName);
            if (handlerAssign == null) {
                return null;
            }

            Integer key = handlerAssign.hashCode();
            Object handler = getInstanceCache().get(key);
            if (handler == null) {
                synchronized (instanceCache) {
                    //首次获取时创建handler实例并缓存
                    handler = handlerAssign.createHandler();
                    getInstanceCache().putIfAbsent(key, handler);
                }
            }
            return (CallHandler) handler;
        } else {
            return null;
        }
    }

    /**
     * Same lookup against the sync map.
     */
    public SyncHandler getSyncHandler(String apiName) {
        if (!TextUtils.isEmpty(apiName)) {
            SyncHandlerProvider handlerAssign = getSyncHandlerMap().get(apiName);
            if (handlerAssign == null) {
                return null;
            }
            Integer key = handlerAssign.hashCode();
            Object handler = getInstanceCache().get(key);
            if (handler == null) {
                synchronized (instanceCache) {
                    //首次获取时创建handler实例并缓存
                    handler = handlerAssign.createHandler();
                    getInstanceCache().putIfAbsent(key, handler);
                }
            }
            return (SyncHandler) handler;
        } else {
            return null;
        }
    }

    /**
     * Same lookup against the ui map.
     */
    public UiHandler getUiHandler(String apiName) {
        if (!TextUtils.isEmpty(apiName)) {
            UiHandlerProvider handlerAssign = getUiHandlerMap().get(apiName);
            if (handlerAssign == null) {
                return null;
            }
            Integer key = handlerAssign.hashCode();
            Object handler = getInstanceCache().get(key);
            if (handler == null) {
                synchronized (instanceCache) {
                    //首次获取时创建handler实例并缓存
                    handler = handlerAssign.createHandler();
                    getInstanceCache().putIfAbsent(key, handler);
                }
            }
            return (UiHandler) handler;
        } else {
            return null;
        }
    }

    /**
     * Returns true if the name is in any of the four maps. A null name throws
     * NullPointerException, because ConcurrentHashMap rejects null keys. An empty name returns
     * false, because registration skips empty names.
     */
    public boolean hasHandler(String apiName) {
        return getCallHandlerMap().containsKey(apiName) || getEventHandlerMap().containsKey(apiName)
                || getSyncHandlerMap().containsKey(apiName) || getUiHandlerMap().containsKey(apiName);
    }

}
