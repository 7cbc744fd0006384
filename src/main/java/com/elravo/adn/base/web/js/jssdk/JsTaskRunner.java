/*
 * Runs Runnables right away or after a delay, or cancels pending ones; the implementer chooses the
 * thread.
 */
package com.elravo.adn.base.web.js.jssdk;

/**
 * 任务调度接口，由实现者来实现
 */
public interface JsTaskRunner {

    void post(Runnable action);

    void removeCallbacks(Runnable action);

    void postDelayed(Runnable action, long delayMillis);
}
