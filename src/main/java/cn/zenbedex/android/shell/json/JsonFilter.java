package cn.zenbedex.android.shell.json;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonFilter {

	/**
	 * Decodes an obfuscated hex string with the given key.
	 */
	private static String decode(String string, int key) {
		byte[] encrypted;
		try {
			String hexStr = "0123456789abcdef";
			int len = string.length() / 2;
			char[] hexs = string.toCharArray();
			encrypted = new byte[len];
			for (int i = 0; i < len; i++) {
				int pos = i * 2;
				int h = (hexStr.indexOf(hexs[pos]) << 4);
				int l = (hexStr.indexOf(hexs[pos + 1]));
				encrypted[i] = (byte) (h | l);
			}

			// This key mix and the first-byte constant differ from ConfigReader's copy, so strings
			// encoded for one class will not decode in the other.
			byte keyByte = (byte) (key ^ 0x4f);
			encrypted[0] = (byte) (encrypted[0] ^ 0x11);
			byte buf = encrypted[0];
			for (int i = 1; i < len; i++) {
				encrypted[i] = (byte) (buf ^ encrypted[i] ^ keyByte);
				buf = encrypted[i];
			}
			return new String(encrypted, "UTF-8");

		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Strips entries from the JSON object when its estimated size reaches the threshold.
	 */
	public static String filter(JSONObject object, int bodyThreshold) {
		// Size estimate is 4/3 of the text length, the Base64-encoded size; 300 chars gives 400.
		int jsonSize = 4 * object.toString().length() / 3;
		if (jsonSize < bodyThreshold) {
			return object.toString();
		} else {
			// optString yields empty for a missing key, so a missing or empty list returns the
			// body unchanged.
			String urlList = object.optString(decode("7c6963", 56));
			if (TextUtils.isEmpty(urlList)) {
				return object.toString();
			} else {
				JSONArray array = null;
				try {
					// An unparseable list leaves the object untouched.
					array = new JSONArray(urlList);
				} catch (JSONException e) {
					return object.toString();
				}
				for (int i = 0; i < array.length(); i++) {
					JSONObject ob = array.optJSONObject(i);
					if (ob != null) {
						ob.remove(decode("630615030d10", 94));
					}
				}
				try {
					// A failed put is ignored and the later removal still runs.
					object.put(decode("7c262c", 119), array);
				} catch (JSONException e) {
				}

				// Uses the size before stripping; exactly equal to the threshold strips entries
				// but keeps this field.
				if (jsonSize > bodyThreshold) {
					object.remove(decode("7c6862", 57));
				}
			}
		}
		return object.toString();
	}

}
