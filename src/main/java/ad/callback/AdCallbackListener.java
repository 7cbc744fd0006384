package ad.callback;

/**
 * Listener that an ad's lifecycle callback hands its events on to.
 */
public interface AdCallbackListener {
}
