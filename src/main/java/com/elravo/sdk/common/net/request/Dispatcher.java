/*
 * Schedules RealCall execution under two limits: total running calls and running calls per host.
 * enqueue starts a call at once when both limits allow and otherwise parks it in a ready queue.
 * Starting a call means posting an event to an EventBus built on the given executor; the handler
 * runs the call and then calls finished, which frees its slot and promotes waiting calls.
 * Synchronous calls are posted the same way and counted in the same running set.
 */
package com.elravo.sdk.common.net.request;

import com.elravo.sdk.common.net.eventbus.EventBus;
import com.elravo.sdk.util.AssertUtils;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

public final class Dispatcher {
    private int maxRequests = 32;
    private int maxRequestsPerHost = 3;
    private final Deque<RealCall> readyAsyncCalls = new ArrayDeque<>();
    private final Deque<RealCall> runningAsyncCalls = new ArrayDeque<>();
    private final EventBus eventBus;

    private Dispatcher() {
        this(CallExecutor.getInstance());
    }

    /**
     * Registering this dispatcher lets the bus deliver the SyncEvent and AsyncEvent objects it
     * posts to onEvent and onEventAsync.
     */
    public Dispatcher(ExecutorService executorService) {
        this.eventBus = EventBus.builder().executorService(executorService).build();
        this.eventBus.register(this);
    }

    public synchronized void setMaxRequests(int max) {
        if (max < 1) {
            throw new IllegalArgumentException("max < 1: " + max);
        } else {
            this.maxRequests = max;
            this.promoteCalls();
        }
    }

    public synchronized int getMaxRequests() {
        return this.maxRequests;
    }

    public synchronized void setMaxRequestsPerHost(int max) {
        if (max < 1) {
            throw new IllegalArgumentException("max < 1: " + max);
        } else {
            this.maxRequestsPerHost = max;
            this.promoteCalls();
        }
    }

    public synchronized int getMaxRequestsPerHost() {
        return this.maxRequestsPerHost;
    }

    /**
     * Example with the default per-host limit of 3: a fourth call to a host that already has three
     * running goes to the ready queue, even when far fewer than 32 calls are running.
     */
    public synchronized void enqueue(RealCall call) {
        if (this.runningAsyncCalls.size() < this.maxRequests && this.runningCallsForHost(call) < this.maxRequestsPerHost) {
            this.runningAsyncCalls.add(call);
            this.eventBus.post(new Dispatcher.AsyncEvent(call));
        } else {
            this.readyAsyncCalls.add(call);
        }

    }

    public void executed(RealCall call) {
        synchronized (this) {
            // Synchronous calls join runningAsyncCalls too, so they count toward both limits and
            // finished can remove them.
            this.runningAsyncCalls.add(call);
        }
        this.eventBus.post(new SyncEvent(call));
    }

    public synchronized void cancel(Object tag) {
        Iterator<RealCall> iterator = this.readyAsyncCalls.iterator();

        RealCall call;
        Object callTag;
        while(iterator.hasNext()) {
            call = iterator.next();
            callTag = call.tag();
            // Tags match by identity or equals, so a null tag cancels every call whose tag is also
            // null.
            if (tag == callTag || tag != null && tag.equals(callTag)) {
                call.cancel();
            }
        }

        iterator = this.runningAsyncCalls.iterator();

        while(iterator.hasNext()) {
            call = iterator.next();
            callTag = call.tag();
            if (tag == callTag || tag != null && tag.equals(callTag)) {
                call.cancel();
            }
        }

    }

    public synchronized void finished(RealCall call) {
        // Each call must finish exactly once; a call missing from the running set is treated as a
        // broken invariant.
        if (!this.runningAsyncCalls.remove(call)) {
            throw new AssertionError("AsyncCall wasn't running!");
        } else {
            this.promoteCalls();
        }
    }

    /**
     * Scans ready calls in arrival order, starting each one whose host is below its limit and
     * leaving the rest queued in place, and stops as soon as the total limit is reached.
     */
    private void promoteCalls() {
        if (this.runningAsyncCalls.size() < this.maxRequests) {
            if (!this.readyAsyncCalls.isEmpty()) {
                Iterator<RealCall> iterator = this.readyAsyncCalls.iterator();

                while(iterator.hasNext()) {
                    RealCall call = iterator.next();
                    if (this.runningCallsForHost(call) < this.maxRequestsPerHost) {
                        iterator.remove();
                        this.runningAsyncCalls.add(call);
                        this.eventBus.post(new Dispatcher.AsyncEvent(call));
                    }

                    if (this.runningAsyncCalls.size() >= this.maxRequests) {
                        return;
                    }
                }

            }
        }
    }

    private int runningCallsForHost(RealCall call) {
        int count = 0;
        Iterator<RealCall> iterator = this.runningAsyncCalls.iterator();

        while(iterator.hasNext()) {
            RealCall runningCall = iterator.next();
            // Hosts compare as strings; calls whose URL yields no host all report "" and share one
            // per-host budget.
            if (runningCall.host().equals(call.host())) {
                ++count;
            }
        }

        return count;
    }

    public synchronized int runningCallsCount() {
        return this.runningAsyncCalls.size();
    }

    public synchronized int queuedCallsCount() {
        return this.readyAsyncCalls.size();
    }

    public void onEvent(Dispatcher.SyncEvent event) {
        AssertUtils.assertDebug(event != null);
        if (event != null) {
            this.runCall(event.call);
        }
    }

    public void onEventAsync(Dispatcher.AsyncEvent event) {
        AssertUtils.assertDebug(event != null);
        if (event != null) {
            this.runCall(event.call);
        }
    }

    private void runCall(RealCall call) {
        if (call != null) {
            // finished runs after the call, on the same thread, to release its slot.
            call.run();
            this.finished(call);
        }
    }

    public static class AsyncEvent {
        public final RealCall call;

        public AsyncEvent(RealCall call) {
            this.call = call;
        }
    }

    public static class SyncEvent {
        public final RealCall call;

        public SyncEvent(RealCall call) {
            this.call = call;
        }
    }
}
