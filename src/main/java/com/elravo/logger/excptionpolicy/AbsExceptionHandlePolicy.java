/*
 * Base class for uncaught-exception policies: handleException first filters by thread, then asks
 * the subclass through shouldHandle whether to act, and lets handle decide whether the exception
 * is consumed. A true result tells ExceptionHandlerManager to stop offering the exception to later
 * policies.
 */
package com.elravo.logger.excptionpolicy;

import android.os.Looper;
import android.text.TextUtils;

import com.elravo.logger.itrace.Configure;
import com.elravo.logger.util.RunLog;

import org.json.JSONArray;

/**
 * 异常处理策略的抽象类
 */
public abstract class AbsExceptionHandlePolicy {
    public static final String TAG = "nh-exception-handler-policy";

    /**
     * 在异常线程中处理异常，如果策略判定异常不需要交给下游，则返回 true，如果交给下游则返回 false
     * @param t thread
     * @param e throwable
     * @return 是否已处理
     */
    public boolean handleException(Thread t, Throwable e) {
        String threadName = t.getName();
        // 先过线程关卡
        if (!shouldThreadHandle(threadName)) {
            return false;
        }
        // 再过各自处理策略
        if (shouldHandle(t, e)) {
            RunLog.i(TAG, "%s will handle the exception", policyName());
            return handle(t, e);
        }
        RunLog.i(TAG, "%s not handle the exception", policyName());
        return false;
    }

    public boolean shouldThreadHandle(String threadName) {
        // 没有 Looper 的线程不做线程过滤
        if (Looper.myLooper() == null) {
            return true;
        }
        // Expects a JSON array of thread names, and a name must equal threadName exactly; e.g.
        // ["main"] admits only "main". Input that cannot be parsed is printed and the thread is
        // rejected.
        String whiteThreadList = Configure.get().getCatchLooperThreadWhite();
        try {
            JSONArray array = new JSONArray(whiteThreadList);
            if (array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    String prefix = array.optString(i);
                    if (TextUtils.equals(threadName, prefix)) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        RunLog.i(TAG, "should not handle the exception in thread: %s", threadName);
        return false;
    }

    public abstract boolean handle(Thread t, Throwable e);

    public abstract boolean shouldHandle(Thread t, Throwable e);

    public abstract String policyName();

}
