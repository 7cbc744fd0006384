/*
 * Runs a primary request and a fallback request as one, under a lock supplied by its caller. begin
 * starts the fallback first and then the primary. The fallback may put its image up only until the
 * primary succeeds, and a primary success clears a fallback still in flight. Its own completion,
 * cleared and running state, and what it reports to an optional parent coordinator, follow the
 * primary alone; setRequests must be called before any method that touches the requests.
 */
package request;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

public class PairRequestCoordinator implements RequestCoordinator, Request {

    /**
     * Lock supplied by the caller; every state read and state change below synchronizes on it.
     */
    private final Object requestLock;
    @Nullable
    private final RequestCoordinator parentCoordinator;
    /**
     * Volatile because setRequests writes them without taking the lock.
     */
    private volatile Request primaryRequest;
    private volatile Request fallbackRequest;

    @GuardedBy("requestLock")
    private RequestState primaryState = RequestState.CLEARED;
    @GuardedBy("requestLock")
    private RequestState fallbackState = RequestState.CLEARED;
    /**
     * Set only while begin runs. clear resets it, so a clear triggered from inside the fallback's
     * begin on the same thread stops begin from starting the primary.
     */
    @GuardedBy("requestLock")
    private boolean isBeginning;

    public PairRequestCoordinator(
        Object requestLock, @Nullable RequestCoordinator parentCoordinator) {
        this.requestLock = requestLock;
        this.parentCoordinator = parentCoordinator;
    }

    /**
     * With no parent, every permission check passes; otherwise the parent is asked about this
     * coordinator as a whole.
     */
    @GuardedBy("requestLock")
    private boolean parentCanSetImage() {
        return parentCoordinator == null || parentCoordinator.canSetImage(this);
    }

    @GuardedBy("requestLock")
    private boolean parentCanNotifyStatusChanged() {
        return parentCoordinator == null || parentCoordinator.canNotifyStatusChanged(this);
    }

    @GuardedBy("requestLock")
    private boolean parentCanNotifyCleared() {
        return parentCoordinator == null || parentCoordinator.canNotifyCleared(this);
    }

    @Override
    public boolean canSetImage(Request request) {
        synchronized (requestLock) {
            // The primary may always set the image. The fallback may set it only until the
            // primary succeeds.
            return parentCanSetImage()
                && (request.equals(primaryRequest) || primaryState != RequestState.SUCCESS);
        }
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        synchronized (requestLock) {
            // Only the primary may notify, and only while neither request has completed.
            return parentCanNotifyStatusChanged() && request.equals(primaryRequest) && !isAnyComplete();
        }
    }

    @Override
    public boolean canNotifyCleared(Request request) {
        // Only the primary's clear is passed on, and not while it is paused.
        synchronized (requestLock) {
            return parentCanNotifyCleared()
                && request.equals(primaryRequest)
                && primaryState != RequestState.PAUSED;
        }
    }

    @Override
    public boolean isAnyComplete() {
        synchronized (requestLock) {
            // True once either request reports any completion, which is what blocks status
            // notifications in canNotifyStatusChanged.
            return fallbackRequest.isAnyComplete() || primaryRequest.isAnyComplete();
        }
    }

    @Override
    public RequestCoordinator getRoot() {
        synchronized (requestLock) {
            // Walks up through parents to the topmost coordinator.
            return parentCoordinator != null ? parentCoordinator.getRoot() : this;
        }
    }

    public void setRequests(Request primaryRequest, Request fallbackRequest) {
        this.primaryRequest = primaryRequest;
        this.fallbackRequest = fallbackRequest;
    }

    @Override
    public void begin() {
        synchronized (requestLock) {
            isBeginning = true;
            try {
                // The fallback is skipped when the primary has already succeeded, so a finished
                // primary is not covered by a fresh fallback load.
                if (primaryState != RequestState.SUCCESS && fallbackState != RequestState.RUNNING) {
                    fallbackState = RequestState.RUNNING;
                    fallbackRequest.begin();
                }
                // Checks isBeginning again because the fallback's begin may have led to clear on
                // this thread, which resets it.
                if (isBeginning && primaryState != RequestState.RUNNING) {
                    primaryState = RequestState.RUNNING;
                    primaryRequest.begin();
                }
            } finally {
                isBeginning = false;
            }
        }
    }

    @Override
    public void clear() {
        synchronized (requestLock) {
            isBeginning = false;
            // States are reset before the requests are cleared, so callbacks fired during the
            // clears see both as CLEARED.
            primaryState = RequestState.CLEARED;
            fallbackState = RequestState.CLEARED;
            fallbackRequest.clear();
            primaryRequest.clear();
        }
    }

    @Override
    public void pause() {
        synchronized (requestLock) {
            // Requests whose state is already complete are left alone; the rest are marked PAUSED
            // and paused.
            if (!fallbackState.isComplete()) {
                fallbackState = RequestState.PAUSED;
                fallbackRequest.pause();
            }
            if (!primaryState.isComplete()) {
                primaryState = RequestState.PAUSED;
                primaryRequest.pause();
            }
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (requestLock) {
            return primaryState == RequestState.SUCCESS;
        }
    }

    @Override
    public boolean isCleared() {
        synchronized (requestLock) {
            return primaryState == RequestState.CLEARED;
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (requestLock) {
            return primaryState == RequestState.RUNNING;
        }
    }

    @Override
    public void onRequestSuccess(Request request) {
        synchronized (requestLock) {
            // A fallback success is only recorded; it is not reported to the parent and does not
            // make this coordinator complete.
            if (request.equals(fallbackRequest)) {
                fallbackState = RequestState.SUCCESS;
                return;
            }

            primaryState = RequestState.SUCCESS;
            if (parentCoordinator != null) {
                parentCoordinator.onRequestSuccess(this);
            }
            // A primary success makes the fallback unnecessary, so a fallback that has not
            // completed is cleared.
            if (!fallbackState.isComplete()) {
                fallbackRequest.clear();
            }
        }
    }

    @Override
    public void onRequestFailed(Request request) {
        synchronized (requestLock) {
            // Any request other than the primary counts as the fallback. Only a primary failure
            // reaches the parent, so a fallback failure alone does not fail the pair.
            if (!request.equals(primaryRequest)) {
                fallbackState = RequestState.FAILED;
                return;
            }
            primaryState = RequestState.FAILED;
            if (parentCoordinator != null) {
                parentCoordinator.onRequestFailed(this);
            }
        }
    }

    @Override
    public boolean isEquivalentTo(Request other) {
        // Two coordinators are equivalent when both primaries and both fallbacks are equivalent,
        // where a null request matches only null.
        if (other instanceof PairRequestCoordinator) {
            PairRequestCoordinator second = (PairRequestCoordinator) other;
            boolean isSameFirstRequest =
                primaryRequest == null
                    ? second.primaryRequest == null
                    : primaryRequest.isEquivalentTo(second.primaryRequest);
            boolean isSameSecondRequest =
                fallbackRequest == null
                    ? second.fallbackRequest == null
                    : fallbackRequest.isEquivalentTo(second.fallbackRequest);
            return isSameFirstRequest && isSameSecondRequest;
        }
        return false;
    }
}
