/*
 * Parsed reply to token verification, whose "Model" is an array of VerifyModel entries. fromJson
 * fills the scalar fields and rebuilds the list, and getModelJson turns the list back into a JSON
 * array.
 */
package com.dorsarix.fusion.auth.net;

import com.dorsarix.fusion.auth.config.FusionJsonUtils;
import com.nirvana.tools.jsoner.JsonType;
import com.nirvana.tools.jsoner.JSONUtils;
import com.nirvana.tools.jsoner.Jsoner;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VerifyTokenResponse implements Jsoner {
	public String Code;
	public String Message;
	public List<VerifyModel> Model;
	public String RequestId;
	public boolean Success;

	public String getCode() {
		return Code;
	}

	public String getMessage() {
		return Message;
	}

	public List<VerifyModel> getModel() {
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

	public void setModel(List<VerifyModel> model) {
		Model = model;
	}

	/**
	 * Builds a new array instead of keeping the one received. With two models, positions 0 and 1
	 * receive each entry's toJson output; a null or empty list yields an empty array.
	 */
	public JSONArray getModelJson() {
		JSONArray jsonArray = new JSONArray();
		if (Model != null && Model.size() > 0) {
			for (int i = 0; i < Model.size(); i++) {
				VerifyModel m = Model.get(i);
				try {
					// If put throws a JSONException, the trace is printed and the loop moves on to
					// the next index.
					jsonArray.put(i, m.toJson());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		return jsonArray;
	}

	public void setRequestId(String requestId) {
		RequestId = requestId;
	}

	public void setSuccess(boolean success) {
		Success = success;
	}

	@Override
	public void fromJson(JSONObject jsonObject) {
		// The list goes through FusionJsonUtils.fromJsonArray because "Model" here is an array.
		// When the key is missing or is not an array, optJSONArray returns null and Model keeps
		// what the first pass left.
		JSONUtils.fromJson(jsonObject, this, null);

		if (jsonObject != null && jsonObject.optJSONArray("Model") != null) {
			setModel(FusionJsonUtils.fromJsonArray(jsonObject.optJSONArray("Model"), new JsonType<VerifyModel>() {
			}));
		}
	}

	@Override
	public JSONObject toJson() {
		return null;
	}
}
