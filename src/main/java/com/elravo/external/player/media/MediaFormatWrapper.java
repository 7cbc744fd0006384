/*
 * Adapts an android.media.MediaFormat to FormatInfo, so that callers stay off the platform type. A
 * null format is tolerated: lookups then return 0 or null instead of touching it.
 */
package com.elravo.external.player.media;

import android.annotation.TargetApi;
import android.media.MediaFormat;

public class MediaFormatWrapper implements FormatInfo {
	private final MediaFormat format;

	public MediaFormatWrapper(MediaFormat format) {
		this.format = format;
	}

	@TargetApi(16)
	@Override
	public int getInteger(String key) {

		if(format == null) {
			return 0;
		}

		// Only the null-format case is guarded; for a missing key, whatever MediaFormat throws
		// reaches the caller.
		return format.getInteger(key);
	}

	@TargetApi(16)
	@Override
	public String getString(String key) {

		if(format == null) {
			return null;
		}

		return format.getString(key);
	}

	@TargetApi(16)
	@Override
	public String toString() {
		// Produces the full class name followed by the format text in braces, for example
		// ...MediaFormatWrapper{null}.
		StringBuilder out = new StringBuilder(128);
		out.append(getClass().getName());
		out.append('{');
		if (format != null) {
			out.append(format.toString());
		} else {
			out.append("null");
		}
		out.append('}');
		return out.toString();
	}
}
