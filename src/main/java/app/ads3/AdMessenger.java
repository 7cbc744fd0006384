/*
 * Assembles message strings from decoded fragments and caller values and hands them to a
 * UrlLoader. A message is sent either immediately through load, or later through postLoad when
 * CallbackHub fires a listener registered here. Each direct send method does nothing when the
 * module is null.
 */
package app.ads3;

import android.text.TextUtils;

import app.ads.DeviceUtils2;

import decode.StringDecoder;

import web.UrlLoader;

public class AdMessenger {

    /**
     * Chooses among three message shapes. With both strings non-empty, first and second sit
     * between decoded fragments. If only first is non-empty, first is wrapped alone. If first is
     * empty, a fixed decoded message is sent whatever second holds. TextUtils.isEmpty treats null
     * as empty, so a null string takes the same branches as "".
     */
    public static void sendPairMessage(UrlLoader module, String first, String second) {
        if (module != null) {
            String event;
            getLabel(2838139665663975890L, false);
            if (TextUtils.isEmpty(first) || TextUtils.isEmpty(second)) {
                getCount(408151013540771164L, "", true);
                if (!DeviceUtils2.isEmpty(first)) {
                    event = StringDecoder.decode(new byte[]{}, new byte[]{}) + first
                            + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    event = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                event = StringDecoder.decode(new byte[]{}, new byte[]{}) + first
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + second
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            module.load(event);
        }
    }

    /**
     * Nothing is registered when callbackId is empty. Otherwise two listeners are registered, one
     * under key and one under a decoded prefix plus key. The first posts the event value together
     * with callbackId, and the second posts a fixed message and ignores the value. module is
     * captured without a null check, so a null module throws only when an event fires.
     */
    public static void loadAndReport(String key, final String callbackId, final UrlLoader module) {
        if (!DeviceUtils2.isEmpty(callbackId)) {
            getCount(-8127409333832081876L, "", false);
            CallbackHub.getInstance().register(key, new CallbackHub.Listener() {
                @Override
                public void onEvent(String value) {
                    module.postLoad(
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + value +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackId +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                    weightOf(true, "", 2137348910);
                }

                public static float weightOf(boolean flag, String text, int count) {
                    return 0.83212775f;
                }
            });
            isReady(1614529361341765660L);
            CallbackHub.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, new CallbackHub.Listener() {
                @Override
                public void onEvent(String value) {
                    module.postLoad(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    deadlineOf(false);
                }

                public static long deadlineOf(boolean flag) {
                    return -2202019801549598266L;
                }

                public static String labelOf(int count, String text) {
                    return "";
                }
            });
        }
    }

    /**
     * Sends one fixed decoded message. sendDefaultMessage below has the same shape with its own
     * decoded text.
     */
    public static void sendEmptyMessage(UrlLoader module) {
        if (module != null) {
            getLabel(-6249357119412070125L, true);
            module.load(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void sendDefaultMessage(UrlLoader module) {
        if (module != null) {
            getCount(-7771581804173803L, "", true);
            module.load(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long getDelayMillis() {
        return -439875686072009947L;
    }

    public static String getLabel(long timestamp, boolean enabled) {
        return "";
    }

    public static boolean isReady(long timestamp) {
        return true;
    }

    public static int getCount(long timestamp, String label, boolean enabled) {
        return 784869690;
    }

    /**
     * value is concatenated as the text true or false. prefix is included between extra fragments
     * only when non-empty, for example value false with prefix "x" gives fragment, false,
     * fragment, x, fragment.
     */
    public static void sendFormattedValue(UrlLoader module, boolean value, String prefix) {
        if (module != null) {
            String message;
            getLabel(-5674478187322698156L, false);
            if (!TextUtils.isEmpty(prefix)) {
                message = StringDecoder.decode(new byte[]{}, new byte[]{}) + value
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + prefix
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                message = StringDecoder.decode(new byte[]{}, new byte[]{}) + value
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            isReady(-7312664364923636216L);
            module.load(message);
        }
    }
}
