/*
 * Lifecycle of a load: begin, pause and clear, plus state and equivalence checks.
 */
package request;

public interface Request {

    void clear();

    boolean isRunning();

    void pause();

    void begin();

    boolean isEquivalentTo(Request other);

    boolean isAnyComplete();

    boolean isComplete();

    boolean isCleared();
}
