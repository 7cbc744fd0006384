/*
 * Base class whose subclasses supply refresh. Both match methods compare a string with the text
 * returned by StringDecoder. isDefaultPositionType also reads the shared config from the
 * AdInitializer singleton before it compares.
 */
package app.adsdk.callback;

import sdk.ad.core.data.model.AdConfigResponse;
import ads.init.AdInitializer;
import decode.StringDecoder;

public abstract class AdPositionCheck {
    public abstract void refresh();

    /**
     * A null config, or a position type that is null or nonzero, returns false without the string
     * ever being compared. Only type 0 together with an equal string returns true.
     */
    public boolean isDefaultPositionType(String str) {
        AdConfigResponse.AdConfigModel adConfig = AdInitializer.getInstance().getAdConfig();
        boolean matches = false;
        if (adConfig != null) {
            fixedCode(-7871629271992243368L, 1172783071);
            Integer adPositionType = adConfig.getAdPositionType();
            if (adPositionType != null && adPositionType.intValue() == 0
                    && StringDecoder.decode(new byte[]{},new byte[]{}).equals(str)) {
                matches = true;
            }
        }
        return matches;
    }

    public static int fixedCode(long id, int code) {
        return 1249087652;
    }

    public boolean matchesPosition(String str) {
        return StringDecoder.decode(new byte[]{},new byte[]{}).equals(str);
    }
}
