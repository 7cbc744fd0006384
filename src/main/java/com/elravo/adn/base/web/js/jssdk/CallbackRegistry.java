/*
 * Holds JsCall objects under integer callback ids through weak references, so the registry itself
 * does not keep them alive.
 */
package com.elravo.adn.base.web.js.jssdk;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 回调注册器
 */
public class CallbackRegistry {
	private ConcurrentHashMap<Integer, WeakReference<JsCall>> callbacks = new ConcurrentHashMap<>();

	public void register(int callbackId, JsCall call) {
		if (call != null) {
			// Null calls are ignored, and registering an id again replaces the earlier entry.
			callbacks.put(callbackId, new WeakReference<>(call));
		}
	}

	public JsCall get(int callbackId) {
		WeakReference<JsCall> ref = callbacks.get(callbackId);
		// Null both for an unknown id and for a JsCall that has already been collected.
		return ref != null ? ref.get() : null;
	}

	public List<WeakReference<JsCall>> getAllReferences() {
		return new ArrayList<>(callbacks.values());
	}
}
