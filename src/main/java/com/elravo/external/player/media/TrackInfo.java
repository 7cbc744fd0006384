/*
 * Track description contract. TrackInfoWrapper passes the platform type code through unchanged, so
 * these constants are compared directly against it.
 */
package com.elravo.external.player.media;

public interface TrackInfo{

	int TRACK_UNKNOWN = 0;
	int TRACK_VIDEO = 1;
	int TRACK_AUDIO = 2;
	int TRACK_TIMED_TEXT = 3;
	int TRACK_SUBTITLE = 4;
	int TRACK_METADATA = 5;

	String getLanguage();

	int getTrackType();

	String describe();

	FormatInfo getFormat();
}
