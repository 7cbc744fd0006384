/*
 * Parameters for token verification, sent as a FusionRequest and keyed by SerializationName
 * values. Unlike the SMS requests, it carries a SchemeCode in place of a scene id, and Platform
 * has no initial value. Version and Format have no setter, so they keep their initial values.
 */
package com.dorsarix.fusion.auth.net;

import com.dorsarix.tools.networking.SerializationName;

/**
 * contains all the param for verifying access-token
 */

public class VerifyTokenRequest extends FusionRequest {
	/**
	 * Set through setSchemeCode; this is the one parameter here that the SMS requests do not have.
	 */
	@SerializationName("SchemeCode")
	private String SchemeCode;
	@SerializationName("SecurityToken")
	private String SecurityToken;
	/**
	 * Public, so it can be assigned directly as well as through setRequestId.
	 */
	@SerializationName("RequestId")
	public String RequestId;
	@SerializationName("Version")
	private String Version = "2017-05-25";

	@SerializationName("Format")
	private String Format = "JSON";
	/**
	 * The explicit null here and in the next fields matches the Java default; these fields stay
	 * null until their setters run.
	 */
	@SerializationName("AccessKeyId")
	private String accessKeyId = null;

	@SerializationName("AuthToken")
	private String AuthToken = null;
	@SerializationName("PackageSign")
	private String PackageSign = null;
	@SerializationName("PackageName")
	private String PackageName = null;
	@SerializationName("Platform")
	private String Platform = null;

	public String getAccessKeyId() {
		return accessKeyId;
	}

	public void setAccessKeyId(String accessKeyId) {
		this.accessKeyId = accessKeyId;
	}

	public String getAuthToken() {
		return AuthToken;
	}

	public void setAuthToken(String authToken) {
		AuthToken = authToken;
	}

	public String getPackageName() {
		return PackageName;
	}

	public void setPackageName(String packageName) {
		PackageName = packageName;
	}

	public String getPackageSign() {
		return PackageSign;
	}

	public void setPackageSign(String packageSign) {
		PackageSign = packageSign;
	}

	public String getPlatform() {
		return Platform;
	}

	public void setPlatform(String platform) {
		Platform = platform;
	}

	public String getRequestId() {
		return RequestId;
	}

	public void setRequestId(String requestId) {
		RequestId = requestId;
	}

	public String getSchemeCode() {
		return SchemeCode;
	}

	public void setSchemeCode(String schemeCode) {
		SchemeCode = schemeCode;
	}

	public String getSecurityToken() {
		return SecurityToken;
	}

	public void setSecurityToken(String securityToken) {
		SecurityToken = securityToken;
	}

}
