/*
 * Holds one call between JavaScript and native code together with its outcome. Method, args,
 * callback id, window id, caller URL and native-to-JS mode describe the request; result code and
 * result JSON are filled in afterwards by native code. The string constants name these fields,
 * plus count and aid. A new message starts with callbackId -1, an empty windowId and an empty
 * resultData object.
 */
package com.elravo.adn.base.web.js.jssdk;

import org.json.JSONObject;

/**
 * JS与原生之间传递的一条消息
 */

public class JsMessage {

	public static final String methodKey = "method";
	public static final String argsKey = "args";
	public static final String windowIdKey = "windowId";
	public static final String callerUrlKey = "callerUrl";
	public static final String callbackIdKey = "callbackId";
	public static final String nativeToJsModeKey = "nativeToJsMode";
	public static final String resultStrKey = "resultStr";
	public static final String idKey = "id";
	public static final String statusKey = "status";

	public static final String countKey = "count";
	public static final String aidKey = "aid";

	/**
	 * 来自上层的数据
	 */
	private String method;
	private JSONObject args;
	/**
	 * Stays -1 only when the no-argument constructor is used; both other constructors set it.
	 */
	private int callbackId = -1;
	private String windowId = "";
	private String callerUrl;
	private String nativeToJsMode;

	/**
	 * 来自底层的数据
	 */
	private ResultCode resultCode;
	/**
	 * Stored separately from resultCode. setResult sets both, setResultByOrdinal sets only this
	 * one, and setResultCode sets only resultCode, so the two can disagree.
	 */
	private int resultCodeOrdinal;
	private JSONObject resultData = new JSONObject();

	public void setResult(ResultCode resultCode, JSONObject resultData) {
		this.resultCode = resultCode;
		// resultCode must be non-null here, or ordinal() throws NullPointerException.
		this.resultCodeOrdinal = resultCode.ordinal();
		this.resultData = resultData;
	}

	public JSONObject getArgs() {
		return args;
	}

	public int getCallbackId() {
		return callbackId;
	}

	public String getWindowId() {
		return windowId;
	}

	public String getCallerUrl() {
		return callerUrl;
	}

	public String getNativeToJsMode() {
		return nativeToJsMode;
	}

	public ResultCode getResultCode() {
		return resultCode;
	}

	public int getResultCodeOrdinal() {
		return resultCodeOrdinal;
	}

	public JSONObject getResultData() {
		return resultData;
	}

	public String getResultDataString() {
		// setResult and setResultByOrdinal can store null, so null becomes an empty string here
		// instead of throwing.
		if (resultData == null) {
			return "";
		}
		return resultData.toString();
	}

	public JsMessage() {
	}

	public void setWindowId(String windowId) {
		this.windowId = windowId;
	}

	public void setCallerUrl(String callerUrl) {
		this.callerUrl = callerUrl;
	}

	public void setNativeToJsMode(String nativeToJsMode) {
		this.nativeToJsMode = nativeToJsMode;
	}

	public void setResultByOrdinal(int resultOrdinal, JSONObject resultData) {
		this.resultCodeOrdinal = resultOrdinal;
		this.resultData = resultData;
	}

	public JsMessage(String method, JSONObject args, int callbackId,
			String windowId, String callerUrl, String nativeToJsMode) {
		this.method = method;
		this.args = args;
		this.callbackId = callbackId;
		this.windowId = windowId;
		this.callerUrl = callerUrl;
		this.nativeToJsMode = nativeToJsMode;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public void setArgs(JSONObject args) {
		this.args = args;
	}

	public void setCallbackId(int callbackId) {
		this.callbackId = callbackId;
	}

	public void setResultCode(ResultCode resultCode) {
		this.resultCode = resultCode;
	}

	/**
	 * Leaves callerUrl and nativeToJsMode null.
	 */
	public JsMessage(String method, JSONObject args, int callbackId,
			String windowId) {
		this.method = method;
		this.args = args;
		this.callbackId = callbackId;
		this.windowId = windowId;
	}

	public enum ResultCode {
		OK, ACCESS_DENY, INVALID_METHOD, INVALID_PARAM, UNKNOWN_ERROR
	};

}
