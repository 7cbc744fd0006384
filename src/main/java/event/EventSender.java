package event;

import org.greenrobot.eventbus.EventBus;

import payload.BoolPairPayload;
import payload.StringPayload;
import u18ee.IntPairPayload;

/**
 * Posts the app's {@link EventMessage}s on the default EventBus.
 */
public final class EventSender {
    private static final int CODE_ALIPAY_MODEL = 3;
    private static final int CODE_FLOAT_PACKET = 4;
    private static final int CODE_TOGGLE = 7;
    private static final int CODE_REWARD = 8;
    private static final int CODE_SCRIPT = 9;
    private static final int CODE_RESET = 13;
    private static final int CODE_CLOSE = 15;

    private static final EventSender INSTANCE = new EventSender();

    private EventSender() {
    }

    public static EventSender getInstance() {
        return INSTANCE;
    }

    private void send(int code, Object payload) {
        EventBus.getDefault().post(new EventMessage(code, payload));
    }

    /** The alipay entrance model, or null when it could not be loaded. */
    public void sendModel(Object model) {
        send(CODE_ALIPAY_MODEL, model);
    }

    /** Whether the float red packet may show its tips. */
    public void sendEnabled(boolean enabled) {
        send(CODE_FLOAT_PACKET, enabled);
    }

    /** Toggles the newbie entry (newbie true) or the red-packet entry of the web pages. */
    public void sendToggle(boolean newbie, boolean value) {
        send(CODE_TOGGLE, new BoolPairPayload(newbie, value));
    }

    /** A quiz reward: the amount and its display mode. */
    public void sendRange(int first, int second) {
        send(CODE_REWARD, new IntPairPayload(first, second));
    }

    /** A script to run in the web tabs whose url ends with the given one (empty: every tab). */
    public void sendPair(String url, String script) {
        send(CODE_SCRIPT, new StringPayload(url, script));
    }

    public void sendReset() {
        send(CODE_RESET, null);
    }

    /** A pay or subscribe page closed: the VIP state may have changed. */
    public void sendClose() {
        send(CODE_CLOSE, null);
    }
}
