/*
 * Wraps the platform MediaPlayer.TrackInfo entries so callers work with TrackInfo instead of the
 * platform type. Instances come only from getTrackInfos. On API 16 and later it asks the player
 * for its tracks and wraps each entry one to one, and it returns null below API 16 or when no
 * array is reported. Each accessor falls back to a fixed value when the wrapped entry is null.
 * getFormat further needs API 19 and returns a MediaFormatWrapper only when a format exists.
 */
package com.elravo.external.player.media;

import android.annotation.TargetApi;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;

public class TrackInfoWrapper implements TrackInfo {

	private final MediaPlayer.TrackInfo trackInfo;

	private TrackInfoWrapper(MediaPlayer.TrackInfo trackInfo) {
		this.trackInfo = trackInfo;
	}

	public static TrackInfoWrapper[] getTrackInfos(MediaPlayer mediaPlayer){
		// @TargetApi only silences lint, so this runtime check is what keeps getTrackInfo from
		// being called on older devices.
		if (Build.VERSION.SDK_INT >= 16) {
			return wrapAll(mediaPlayer.getTrackInfo() );
		 } else {
			return null;
		 }
	}

	@TargetApi(16)
	@Override
	public String getLanguage() {
		if(trackInfo == null) {
			// "und" is the ISO 639 code for an undetermined language.
			return "und";
		}
		return trackInfo.getLanguage();
	}

	@TargetApi(16)
	@Override
	public int getTrackType() {
		if(trackInfo == null) {
			return TrackInfo.TRACK_UNKNOWN;
		}
		// The platform code is returned as is, so it lines up with the TRACK_ constants, for
		// example 2 for audio.
		return trackInfo.getTrackType();
	}

	@TargetApi(16)
	@Override
	public String describe() {
		if(trackInfo != null) {
			return trackInfo.toString();
		}
		return "null";
	}

	@TargetApi(16)
	@Override
	public String toString() {
		StringBuilder out = new StringBuilder(128);
		out.append(getClass().getSimpleName());
		out.append('{');
		if (trackInfo != null) {
			out.append(trackInfo.toString());
		} else {
			out.append("null");
		}
		out.append('}');
		return out.toString();
	}

	private static TrackInfoWrapper[] wrapAll(MediaPlayer.TrackInfo[] trackInfos) {
		if(trackInfos == null) {
			return null;
		}

		TrackInfoWrapper[] trackInfoWrappers = new TrackInfoWrapper[trackInfos.length];
		for (int i = 0; i < trackInfos.length; i ++) {
			// Length and order match the player's array, so index i here is also the player's own
			// track index.
			trackInfoWrappers[i] = new TrackInfoWrapper(trackInfos[i]);
		}
		return trackInfoWrappers;
	}

	@TargetApi(19)
	@Override
	public FormatInfo getFormat() {

		if(trackInfo == null) {
			return null;
		}

		// TrackInfo.getFormat exists only from API 19, so older devices get null even for a real
		// track.
		if(Build.VERSION.SDK_INT < 19) {
			return null;
		}

		MediaFormat format = trackInfo.getFormat();

		if(format == null) {
			return null;
		}

		return new MediaFormatWrapper(format);
	}

}
