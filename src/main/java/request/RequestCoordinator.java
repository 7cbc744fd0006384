package request;

/**
 * Parent side of a request: decides whether a child request may set its image, notify a status
 * change or a clear, and hears of a child's success or failure.
 */
public interface RequestCoordinator {

    /** Whether the request may put its resource into the target. */
    boolean canSetImage(Request request);

    /** Whether the request may report a status change. */
    boolean canNotifyStatusChanged(Request request);

    /** Whether the request may report that it was cleared. */
    boolean canNotifyCleared(Request request);

    boolean isAnyComplete();

    /** The request finished with a resource. */
    void onRequestSuccess(Request request);

    /** The request failed. */
    void onRequestFailed(Request request);

    RequestCoordinator getRoot();

    /** State of one child request. */
    enum RequestState {
        RUNNING(false),
        PAUSED(false),
        CLEARED(false),
        SUCCESS(true),
        FAILED(true);

        private final boolean isComplete;

        RequestState(boolean isComplete) {
            this.isComplete = isComplete;
        }

        boolean isComplete() {
            return isComplete;
        }
    }
}
