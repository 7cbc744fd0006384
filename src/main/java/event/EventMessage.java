package event;

/**
 * One app-wide event on the EventBus: a code that says what happened and its payload.
 * Codes: 3 alipay entrance model, 4 float red packet enabled, 7 newbie/red-packet toggle,
 * 8 quiz reward, 9 script for a web tab, 13 turntable tip reset, 15 VIP state may have changed.
 */
public class EventMessage {
    public final int code;
    public final Object payload;

    public EventMessage(int code, Object payload) {
        this.code = code;
        this.payload = payload;
    }
}
