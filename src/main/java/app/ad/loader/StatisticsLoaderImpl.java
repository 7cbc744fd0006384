/*
 * Forwards each statistics event, given as a name and a JSON payload, to EventTracker.trackEvent.
 */
package app.ad.loader;

import org.json.JSONObject;

import decode.StringDecoder;

import tracking.EventTracker;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {
    @Override
    public void send(String s, JSONObject jSONObject) {
        // The decoded text and the message below are built but never used.
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        sb.append(s);
        // A null payload contributes an empty string, so toString is never called on null.
        String jSONObject2 = jSONObject == null ? ""
                : StringDecoder.decrypt(new byte[]{}, new byte[]{}) + jSONObject.toString();
        sb.append(jSONObject2);
        sb.toString();
        // The name and payload reach the tracker as received, null included; the string assembled
        // above is not passed along.
        EventTracker.trackEvent(s, jSONObject);
    }
}
