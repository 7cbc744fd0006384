/*
 * Key lookup on a track's media format, with the common mime and size key names.
 */
package com.elravo.external.player.media;

public interface FormatInfo{

	String MIME_KEY = "mime";
	String WIDTH_KEY = "width";
	String HEIGHT_KEY = "height";

	int getInteger(String key);

	String getString(String key);
}
