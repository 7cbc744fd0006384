/*
 * One entry of the list that VerifyTokenResponse reads from its "Model" array, carrying a last
 * version number and a scene template id. Unlike the response classes it converts in both
 * directions, and VerifyTokenResponse.getModelJson relies on its toJson.
 */
package com.dorsarix.fusion.auth.net;

import com.nirvana.tools.jsoner.JSONUtils;
import com.nirvana.tools.jsoner.Jsoner;

import org.json.JSONObject;

public class VerifyModel implements Jsoner {
	public int lastedVersion;
	public int sceneTemplateId;

	@Override
	public void fromJson(JSONObject jsonObject) {
		JSONUtils.fromJson(jsonObject, this, null);
	}

	@Override
	public JSONObject toJson() {
		return JSONUtils.toJson(this, null);
	}

	public int getLastedVersion() {
		return lastedVersion;
	}

	public int getSceneTemplateId() {
		return sceneTemplateId;
	}

	public void setLastedVersion(int lastedVersion) {
		this.lastedVersion = lastedVersion;
	}

	public void setSceneTemplateId(int sceneTemplateId) {
		this.sceneTemplateId = sceneTemplateId;
	}
}
