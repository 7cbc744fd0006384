package app.oid;

import app.version.Version;

public interface OidConstants {

	/**
	 * As an interface field this is implicitly public static final.
	 */
	Version oidRoot = new Version("1.2.250.1.223.101.256.1");

}
