/*
 * Sends statistics events through the QfqStatistics builder: create the event, attach the event
 * name and a second parameter, then send. A null or empty event name is dropped before any builder
 * is made. reportEvent sets the second parameter from the selected flag, and reportSimpleEvent
 * fixes it to a constant. No state is kept between calls.
 */
package app.device;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

import decode.StringDecoder;

/**
 * The util class for statistics reporting.
 */
public class StatisticsUtils {

    /**
     * Report an event together with its selected state.
     * 
     * @param eventName
     * @param isSelected
     */
    public static void reportEvent(String eventName, boolean isSelected) {
        // TextUtils.isEmpty treats null and "" alike, so neither sends anything.
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        blankFloat(0.22241052517349036, 0.2688303009847687, "", -2530448538449711656L);
        // The parameters must be attached before send(), which dispatches the event. The
        // isSelected flag only chooses which of two constant strings goes into the second
        // parameter.
        QfqStatistics.create(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), eventName)
                .params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), isSelected ? StringDecoder.decrypt(new byte[]{}, new byte[]{})
                        : StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .send();
        blankFlag(0.050979376f, 0.7625679480703162);
    }

    /**
     * Report the simple statistics event.
     * 
     * @param eventName
     */
    public static void reportSimpleEvent(String eventName) {
        // Same guard as reportEvent: nothing is built for a null or empty name.
        if (TextUtils.isEmpty(eventName)) {
            blankFloat(0.2699253868769589, 0.14410064746701756, "", -1205100622945458480L);
            return;
        }
        // Builds the same shape of event, but the second parameter carries a fixed value instead
        // of a selection state.
        QfqStatistics
                .create(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), eventName)
                .params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .send();
        blankFloat(0.5984220003104642, 0.21927979620502847, "amacvorx", -1566831440365475282L);
    }

    // Filler methods that only return fixed values.

    public static boolean blankFlag(float f1, double d1) {
        return true;
    }

    public static float blankFloat(double d1, double d2, String string, long l) {
        return 0.7543051f;
    }

}
