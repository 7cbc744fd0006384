package request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PairRequestCoordinatorTest {

    /** A child request that records what the coordinator asks of it. */
    static class FakeRequest implements Request {
        boolean running;
        boolean complete;
        int begins;
        int clears;
        int pauses;

        @Override public void clear() { clears++; running = false; }
        @Override public boolean isRunning() { return running; }
        @Override public void pause() { pauses++; running = false; }
        @Override public void begin() { begins++; running = true; }
        @Override public boolean isEquivalentTo(Request other) { return other == this; }
        @Override public boolean isAnyComplete() { return complete; }
        @Override public boolean isComplete() { return complete; }
        @Override public boolean isCleared() { return !running; }
    }

    private final Object lock = new Object();
    private final FakeRequest primary = new FakeRequest();
    private final FakeRequest fallback = new FakeRequest();

    private PairRequestCoordinator pair(RequestCoordinator parent) {
        PairRequestCoordinator c = new PairRequestCoordinator(lock, parent);
        c.setRequests(primary, fallback);
        return c;
    }

    @Test
    public void beginStartsBothAndAPrimarySuccessClearsTheUnfinishedFallback() {
        PairRequestCoordinator c = pair(null);
        c.begin();
        assertEquals(1, primary.begins);
        assertEquals(1, fallback.begins);
        assertTrue(c.isRunning());

        c.onRequestSuccess(primary);
        assertTrue(c.isComplete());
        assertEquals(1, fallback.clears);

        // after the primary succeeded, a new begin does not start the fallback again
        c.begin();
        assertEquals(1, fallback.begins);
    }

    @Test
    public void onlyThePrimaryNotifiesAndOnlyWhileNothingIsComplete() {
        PairRequestCoordinator c = pair(null);
        assertTrue(c.canNotifyStatusChanged(primary));
        assertFalse(c.canNotifyStatusChanged(fallback));
        fallback.complete = true;
        assertFalse(c.canNotifyStatusChanged(primary));
    }

    @Test
    public void theFallbackMaySetTheImageOnlyUntilThePrimarySucceeds() {
        PairRequestCoordinator c = pair(null);
        c.begin();
        assertTrue(c.canSetImage(fallback));
        c.onRequestSuccess(primary);
        assertFalse(c.canSetImage(fallback));
        assertTrue(c.canSetImage(primary));
    }

    @Test
    public void onlyAPrimaryFailureReachesTheParent() {
        RecordingParent parent = new RecordingParent();
        PairRequestCoordinator c = pair(parent);
        c.begin();
        c.onRequestFailed(fallback);
        assertEquals(0, parent.failures);
        assertTrue(c.isRunning());
        c.onRequestFailed(primary);
        assertEquals(1, parent.failures);
        assertFalse(c.isRunning());
        assertEquals(parent, c.getRoot());
    }

    @Test
    public void pauseKeepsFinishedStateAndAPausedPrimaryMayNotNotifyAClear() {
        PairRequestCoordinator c = pair(null);
        c.begin();
        c.onRequestSuccess(fallback);
        c.pause();
        assertEquals(0, fallback.pauses);
        assertEquals(1, primary.pauses);
        assertFalse(c.canNotifyCleared(primary));
        c.clear();
        assertTrue(c.isCleared());
        assertTrue(c.canNotifyCleared(primary));
        assertFalse(c.canNotifyCleared(fallback));
    }

    static class RecordingParent implements RequestCoordinator {
        int failures;
        @Override public boolean canSetImage(Request request) { return true; }
        @Override public boolean canNotifyStatusChanged(Request request) { return true; }
        @Override public boolean canNotifyCleared(Request request) { return true; }
        @Override public boolean isAnyComplete() { return false; }
        @Override public void onRequestSuccess(Request request) { }
        @Override public void onRequestFailed(Request request) { failures++; }
        @Override public RequestCoordinator getRoot() { return this; }
    }
}
