package adview;

/**
 * The handler a click event carries on its way through the click dispatcher.
 */
public interface ViewHandler {
}
