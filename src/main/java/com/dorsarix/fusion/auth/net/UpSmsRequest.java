/*
 * Holds the request parameters for the up-SMS call, sent as a FusionRequest; unlike
 * SendVerifyNumRequest it carries no phone number. Fields are set through setters, except Version
 * and Format, which keep their initial values because no method here assigns them.
 */
package com.dorsarix.fusion.auth.net;

import com.dorsarix.tools.networking.SerializationName;

public class UpSmsRequest extends FusionRequest {

	/**
	 * Read and written through getSceneId and setSceneId, whose names differ from the
	 * "SceneTemplateId" key.
	 */
	@SerializationName("SceneTemplateId")
	private int SceneTemplateId;

	@SerializationName("SecurityToken")
	private String SecurityToken;

	@SerializationName("NodeId")
	private String NodeId;

	@SerializationName("PackageSign")
	private String PackageSign;

	@SerializationName("PackageName")
	private String PackageName;

	/**
	 * Has no initial value here, so it stays null until setPlatform is called.
	 */
	@SerializationName("Platform")
	private String Platform;

	@SerializationName("AuthToken")
	private String AuthToken;

	/**
	 * The field name is lower-case but the key is "AccessKeyId"; the key comes from the
	 * annotation, not the field name.
	 */
	@SerializationName("AccessKeyId")
	private String accessKeyId = null;


	/**
	 * Public, so it can be assigned directly as well as through setRequestId.
	 */
	@SerializationName("RequestId")
	public String RequestId;

	@SerializationName("Version")
	private String Version = "2017-05-25";

	@SerializationName("Format")
	private String Format = "JSON";

	public String getAccessKeyId() {
		return accessKeyId;
	}

	public void setAccessKeyId(String accessKeyId) {
		this.accessKeyId = accessKeyId;
	}

	public String getAuthToken() {
		return AuthToken;
	}

	public String getNodeId() {
		return NodeId;
	}

	public String getPackageName() {
		return PackageName;
	}

	public String getPackageSign() {
		return PackageSign;
	}

	public String getPlatform() {
		return Platform;
	}

	public String getRequestId() {
		return RequestId;
	}

	public int getSceneId() {
		return SceneTemplateId;
	}

	public String getSecurityToken() {
		return SecurityToken;
	}

	public void setAuthToken(String authToken) {
		AuthToken = authToken;
	}

	public void setNodeId(String nodeId) {
		NodeId = nodeId;
	}

	public void setPackageName(String packageName) {
		PackageName = packageName;
	}

	public void setPackageSign(String packageSign) {
		PackageSign = packageSign;
	}

	public void setPlatform(String platform) {
		Platform = platform;
	}

	public void setRequestId(String requestId) {
		RequestId = requestId;
	}

	public void setSceneId(int sceneId) {
		SceneTemplateId = sceneId;
	}

	public void setSecurityToken(String securityToken) {
		SecurityToken = securityToken;
	}

}
