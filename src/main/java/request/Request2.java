package request;

/**
 * Lifecycle of one load, as begun, paused and cleared by PairRequestCoordinator.
 */
public interface Request2 {

    void clear();

    boolean isRunning();

    void pause();

    void begin();

    boolean isEquivalentTo(Request2 other);

    boolean isAnyComplete();

    boolean isComplete();

    boolean isCleared();
}
