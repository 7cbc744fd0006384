/*
 * Payload of the up-SMS reply, holding the input phone number, verify code and verify token;
 * UpSmsResponse builds it from its nested "Model" object.
 */
package com.dorsarix.fusion.auth.net;

import com.nirvana.tools.jsoner.JSONUtils;
import com.nirvana.tools.jsoner.Jsoner;

import org.json.JSONObject;

public class UpSmsModel implements Jsoner {
	public String InputPhoneNumber;
	public String VerifyCode;
	public String VerifyToken;
	public String getInputPhoneNumber() {
		return InputPhoneNumber;
	}

	public String getVerifyCode() {
		return VerifyCode;
	}

	public String getVerifyToken() {
		return VerifyToken;
	}

	public void setInputPhoneNumber(String inputPhoneNumber) {
		InputPhoneNumber = inputPhoneNumber;
	}

	public void setVerifyCode(String verifyCode) {
		VerifyCode = verifyCode;
	}

	public void setVerifyToken(String verifyToken) {
		VerifyToken = verifyToken;
	}


	@Override
	public void fromJson(JSONObject jsonObject) {
		// Fills the three public fields from the JSON object through JSONUtils, with no handling
		// of its own for any single field.
		JSONUtils.fromJson(jsonObject, this, null);
	}

	@Override
	public JSONObject toJson() {
		return null;
	}
}
