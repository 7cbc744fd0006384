/*
 * Wraps an org.json JSONObject with put methods that print and swallow JSONException, and nests
 * other builders through their underlying object.
 */
package com.elravo.adn.base.web.js.jssdk;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuilder {
	private JSONObject json;

	public JsonBuilder() {
		json = new JSONObject();
	}

	public JsonBuilder(String json) {
		try {
			this.json = new JSONObject(json);
		} catch (JSONException e) {
			// On a parse failure, json stays null, so later puts and toJsonString throw
			// NullPointerException.
			e.printStackTrace();
		}
	}

	public void putBoolean(String key, Boolean b) {
		try {
			json.put(key, b);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void putString(String key, String value) {
		try {
			json.put(key, value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void putJsonBuilder(String key, JsonBuilder builder) {
		try {
			// A null builder puts null, which in org.json removes the key.
			json.put(key, builder == null ? null : builder.getJsonObject());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public JSONObject getJson() {
		return json;
	}

	public String toJsonString() {
		return json.toString();
	}

	public JSONObject getJsonObject() {
		return json;
	}
}
