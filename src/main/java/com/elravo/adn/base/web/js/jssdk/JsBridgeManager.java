/*
 * Single shared facade of the JS bridge. Its one instance owns the callback registry, API handler
 * registry, request factory and message dispatcher, and wires the dispatcher to both registries.
 * Native code registers handlers and a permission checker here, creates JsCall objects bound to a
 * callback id, and sends messages, commands and results through the dispatcher. Every permission
 * check passes while no checker is set, and task calls do nothing while no runner is set.
 */
package com.elravo.adn.base.web.js.jssdk;

import com.elravo.adn.base.web.js.jssdk.handler.JsCallHandler;
import com.elravo.adn.base.web.js.jssdk.handler.JsEventHandler;
import com.elravo.adn.base.web.js.jssdk.handler.JsSyncHandler;
import com.elravo.adn.base.web.js.jssdk.handler.JsUiHandler;
import org.json.JSONObject;

/**
 * jssdk框架门面
 */
public class JsBridgeManager {
	private CallbackRegistry callbackRegistry = new CallbackRegistry();
	private JsApiRegistry handlerRegistry = new JsApiRegistry();
	private JsRequestFactory jsRequestFactory = new JsRequestFactory();
	/**
	 * Field initialisers run in declaration order, so both registries above are already built when
	 * passed here; moving this line above them would hand the dispatcher nulls.
	 */
	private JsMessageDispatcher messageDispatcher = new JsMessageDispatcher(callbackRegistry, handlerRegistry);
	private JsPermissionChecker permissionChecker;
	private JsTaskRunner handlerThread;

	/**
	 * Runs once, when SingletonHolder initialises, and hands this manager's callback registry to
	 * CallbackRegistryHolder.
	 */
	private JsBridgeManager() {
		// 注册协议回调器
		CallbackRegistryHolder.getInstance().setCallbackRegistry(callbackRegistry);
	}

	public static class SingletonHolder {
		/**
		 * JVM class initialisation runs once, on first use of SingletonHolder, so only one manager
		 * is ever created.
		 */
		private static final JsBridgeManager instance = new JsBridgeManager();

		private SingletonHolder() {
		}

		public static JsBridgeManager getInstance() {
			return instance;
		}
	}

	public static JsBridgeManager getInstance() {
		return SingletonHolder.getInstance();
	}

	/**
	 * 设置权限检查器
	 */
	public void setPermissionChecker(JsPermissionChecker checker) {
		this.permissionChecker = checker;
	}

	/**
	 * 设置执行异步任务的执行器
	 * @param handlerThread 任务执行器，传null则异步任务不再执行
	 */
	public void setHandlerThread(JsTaskRunner handlerThread) {
		this.handlerThread = handlerThread;
	}

	/**
	 * 注册原生端处理器
	 */
	public void registerHandler(String[] methods, JsCallHandler provider) {
		handlerRegistry.registerCallHandler(methods, provider);
	}

	/**
	 * 注册原生端处理器 - 兼容旧版同步处理器
	 * @deprecated
	 */
	@Deprecated
	public void registerLegacySyncHandler(String[] methodGroup, JsSyncHandler provider) {
		handlerRegistry.registerSyncHandler(methodGroup, provider);
	}

	/**
	 * 注册原生端处理器 - 兼容旧版事件处理器
	 * @deprecated
	 */
	@Deprecated
	public void registerLegacyEventHandler(String[] methodGroup, JsEventHandler provider) {
		handlerRegistry.registerEventHandler(methodGroup, provider);
	}

	/**
	 * 注册原生端处理器 - 兼容旧版UI处理器
	 * @deprecated
	 */
	@Deprecated
	public void registerLegacyUiHandler(String[] methodGroup, JsUiHandler provider) {
		handlerRegistry.registerUiHandler(methodGroup, provider);
	}

	/**
	 * 以接口对象的hashCode为id创建调用处理器
	 */
	public JsCall createJsCall(IJsApiInterface router) {
		// Two routers with equal hash codes get the same id, and the later JsCall replaces the
		// earlier one in the registry.
		int callbackId = router.hashCode();
		JsCall call = new JsCall(router, messageDispatcher, jsRequestFactory, callbackId);
		callbackRegistry.register(callbackId, call);

		return call;
	}

	/**
	 * 以指定id创建调用处理器
	 */
	public JsCall createJsCallWithId(IJsApiInterface router, int callbackId) {
		// Unlike createJsCall, this calls prepare() on the new JsCall before registering it;
		// reusing an id leaves only the last JsCall registered.
		JsCall call = new JsCall(router, messageDispatcher, jsRequestFactory, callbackId).prepare();
		callbackRegistry.register(callbackId, call);

		return call;
	}

	/**
	 * 异步监听器注册
	 */
	public void addListener(JsBusinessHandler listener) {
		if (messageDispatcher != null) {
			messageDispatcher.addListener(listener);
		}
	}

    public boolean isMethodRegistered(String windowAndMethod) {
        return handlerRegistry.hasHandler(windowAndMethod);
    }

    public boolean checkPermission(String method) {
    	// With no checker set, every method is allowed; otherwise the checker's answer is returned
    	// as is.
    	if (this.permissionChecker != null) {
    		return this.permissionChecker.isAllowed(method);
		}
		return true;
	}

    /**
     * Follows the same allow-when-unset rule as checkPermission, but asks the checker's
     * checkAccessFallback with window, group and API name.
     */
    public boolean checkAccessPrivileged(String windowID, String jsAPIGroup, String jsAPIName) {
		if (this.permissionChecker != null) {
			return this.permissionChecker.checkAccessFallback(windowID, jsAPIGroup, jsAPIName);
		}
		return true;
    }

	public boolean checkAccess(String windowID, String jsAPIGroup, String jsAPIName) {
		if (this.permissionChecker != null) {
			return this.permissionChecker.isAllowedFor(windowID, jsAPIGroup, jsAPIName);
		}
		return true;
	}

	/**
	 * 分发底层消息
	 */
    public void dispatchMessage(JsMessage message) {
        messageDispatcher.dispatchMessage(message);
    }

	/**
	 * 分发JS消息
	 */
	public void dispatchCommand(JsRequest jsMessage) {
		messageDispatcher.dispatchCommand(jsMessage);
	}

	public void sendResultJson(String windowId, JSONObject resultJson) {
		messageDispatcher.sendResultJson(windowId, resultJson);
	}

	public void sendResultJsonBuilder(String windowId, JsonBuilder resultJson) {
		messageDispatcher.sendResultJsonBuilder(windowId, resultJson);
	}

	/**
	 * 移除异步任务
	 */
	public void removeTask(Runnable runnable) {
		// With a null runner, remove, post and postDelayed all return quietly, so a posted task
		// never runs and callers see no error.
		if (this.handlerThread == null) return;
		this.handlerThread.removeCallbacks(runnable);
	}

	/**
	 * 执行异步任务
	 */
	public void postTask(Runnable runnable) {
		if (this.handlerThread == null) return;
		this.handlerThread.post(runnable);
	}

	/**
	 * 延迟异步任务
	 */
	public void postTaskDelayed(Runnable runnable, long millis) {
		if (this.handlerThread == null) return;
		this.handlerThread.postDelayed(runnable, millis);
	}
}
