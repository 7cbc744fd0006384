/*
 * Replaces the process-wide default uncaught-exception handler and remembers the previous one.
 * Each uncaught exception is offered to the configured policies in order. If one consumes it on a
 * Looper thread, that thread re-enters Looper.loop, and each later exception escaping the loop is
 * dispatched the same way. Exceptions that no policy consumes, and failures while dispatching, go
 * to the previous handler.
 */
package com.elravo.logger.excptionpolicy;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.elravo.logger.util.RunLog;

import java.util.List;

/**
 * 异常处理策略的管理类
 */
public class ExceptionHandlerManager implements Thread.UncaughtExceptionHandler {
    private static final String LOG_TAG = "nh-exception-handler";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile ExceptionHandlerManager instance;
    @Nullable
    private List<AbsExceptionHandlePolicy> policies;
    private Thread.UncaughtExceptionHandler defaultHandler = null;
    /**
     * When false, only exceptions on threads without a Looper reach the policies.
     */
    private boolean handleEnabled = false;

    private ExceptionHandlerManager() {

    }

    public static ExceptionHandlerManager getInstance() {
        if (instance == null) {
            synchronized (ExceptionHandlerManager.class) {
                if (instance == null) {
                    instance = new ExceptionHandlerManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread t, final Throwable e) {
        RunLog.i(LOG_TAG, "uncaught exception in thread: %s", t.getName());
        try {
            boolean shouldHandle = dispatchToPolicies(t, e);
            // On a Looper thread, loopAndHandle keeps this thread looping and only returns if the
            // loop stops throwing. On a thread without a Looper it returns at once, and the
            // handled exception is not passed to the previous handler.
            if (shouldHandle) {
                loopAndHandle(t,  defaultHandler);
                return;
            }
        } catch (Throwable throwable) {
            RunLog.print(LOG_TAG, "Exception on handle uncaught exception", throwable);
        }
        // Reached when no policy consumed the exception or dispatching threw; with no previous
        // handler nothing further happens.
        if (null != defaultHandler) {
            RunLog.e(LOG_TAG, "uncaught exception throw out, will be handled by: %s", t, defaultHandler.getClass().getName());
            defaultHandler.uncaughtException(t, e);
        }
    }

    public void install(List<AbsExceptionHandlePolicy> policies, boolean enableHandle) {
        handleEnabled = enableHandle;
        //Replace exception handler;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        this.policies = policies;
        RunLog.i(LOG_TAG, "ExceptionHandlePolicyManager init suc!!!");
    }

    private boolean dispatchToPolicies(Thread t, Throwable e) {
        // 开关关闭时，只拦截没有 Looper 的线程的异常
        if (!handleEnabled && Looper.myLooper() != null) {
            return false;
        }
        // With null policies nothing is consumed; order matters because the first policy that
        // returns true ends the scan.
        if (policies != null) {
            for (AbsExceptionHandlePolicy p : policies) {
                // 只要有一个策略处理了异常，就跳过该异常
                if (p.handleException(t, e)) {
                    RunLog.i(LOG_TAG, "%s handled the exception and skip it", p.policyName());
                    return true;
                }
                RunLog.i(LOG_TAG, "%s not skip the exception", p.policyName());
            }
        }
        return false;
    }

    private void loopAndHandle(Thread t, Thread.UncaughtExceptionHandler handler) {
        if (Looper.myLooper() == null) {
            return;
        }
        // Each pass re-enters the message loop on the failing thread. An exception that no policy
        // consumes goes to the captured handler, and if that handler returns, the loop is entered
        // again.
        while (true) {
            try {
                Looper.loop();
            } catch (final Throwable e) {
                RunLog.i(LOG_TAG, "loop thread exception");
                boolean shouldHandle = false;
                try {
                    // A failure inside the policies is logged and treated as unconsumed.
                    shouldHandle = dispatchToPolicies(t, e);
                } catch (Throwable throwable) {
                    RunLog.print(LOG_TAG, "Exception on handle main thread exception", throwable);
                }
                if (!shouldHandle) {
                    RunLog.e(LOG_TAG, "main thread exception throw out", t);
                    handler.uncaughtException(t, e);
                }
            }
        }
    }
}
