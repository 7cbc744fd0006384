/*
 * Parsed reply to the up-SMS call. fromJson fills the code, message, request id and success flag,
 * then builds the nested UpSmsModel from the "Model" object.
 */
package com.dorsarix.fusion.auth.net;

import com.nirvana.tools.jsoner.JsonType;
import com.nirvana.tools.jsoner.JSONUtils;
import com.nirvana.tools.jsoner.Jsoner;

import org.json.JSONObject;

public class UpSmsResponse implements Jsoner {
	public String Code;
	public String Message;
	public UpSmsModel Model;
	public String RequestId;
	public boolean Success;

	public String getCode() {
		return Code;
	}

	public String getMessage() {
		return Message;
	}

	public UpSmsModel getModel() {
		return Model;
	}

	public String getRequestId() {
		return RequestId;
	}

	public boolean isSuccess() {
		return Success;
	}

	public void setCode(String code) {
		Code = code;
	}

	public void setMessage(String message) {
		Message = message;
	}

	public void setModel(UpSmsModel model) {
		Model = model;
	}

	public void setRequestId(String requestId) {
		RequestId = requestId;
	}

	public void setSuccess(boolean success) {
		Success = success;
	}

	@Override
	public void fromJson(JSONObject jsonObject) {
		// The generic pass runs first. The typed parse below replaces Model only when "Model" is a
		// JSON object; otherwise Model stays as the first pass set it.
		JSONUtils.fromJson(jsonObject, this, null);

		if (jsonObject != null && jsonObject.optJSONObject("Model") != null) {
			setModel(JSONUtils.fromJson(jsonObject.optJSONObject("Model"), new JsonType<UpSmsModel>() {
			}, null));
		}
	}

	@Override
	public JSONObject toJson() {
		return null;
	}

}
