package com.elravo.sdk.util;

import com.elravo.sdk.business.config.local.LocalConfig;

/**
 * 断言帮助类
 */
public final class AssertUtils {

    /**
     * 如果debug模式，证明一个条件表达式为真，否则抛出 AssertionError。
     *
     * @param assertion 判断条件
     * @see #assertDebug(boolean, String)
     */
    public static void assertDebug(boolean assertion) {
        assertDebug(assertion, "");
    }

    /**
     * 证明一个条件表达式为真，否则抛出 AssertionError。
     *
     * @param assertion 判断条件
     * @see #assertStrict(boolean, String)
     */
    public static void assertStrict(boolean assertion) {
        assertStrict(assertion, "");
    }

    /**
     * Walks to the deepest cause. The self-reference check stops at a cause that returns itself.
     * Prints the original stack trace as a side effect.
     */
    private static Throwable getRootCause(Throwable ex) {
        ex.printStackTrace();
        Throwable cause = ex;
        while (cause.getCause() != null && cause != cause.getCause()) {
            cause = cause.getCause();
        }

        return cause;
    }

    /**
     * 如果debug模式，证明一个条件表达式为真，否则抛出 AssertionError。
     *
     * @param assertion 判断条件
     * @param message 可以为空
     */
    public static void assertDebug(boolean assertion, String message) {
        // When LocalConfig.debug is false this never throws, whatever the assertion.
        if (!assertion && LocalConfig.debug) {
            throw new AssertionError(message);
        }
    }

    /**
     * 证明一个条件表达式为真，否则抛出 AssertionError。
     *
     * @param assertion 判断条件
     * @param message 可以为空
     */
    public static void assertStrict(boolean assertion, String message) {
        if (!assertion) {
            throw new AssertionError(message);
        }
    }
    /**
     * 证明一个条件表达式为真，否则抛出 AssertionError。
     *
     * @param assertion 判断条件
     * @param message 条件不成立时不可为 null
     */
    public static void assertStrict(boolean assertion, Object message) {
        if (!assertion) {
            // message.toString() runs only on failure, so a null message throws
            // NullPointerException instead of AssertionError.
            throw new AssertionError(message.toString());
        }
    }
    /**
     * 如果debug模式，证明一个条件表达式为真，否则抛出 AssertionError。
     *
     * @param assertion 判断条件
     * @param message 抛出时不可为 null
     */
    public static void assertDebug(boolean assertion, Object message) {
        if (!assertion && LocalConfig.debug) {
            throw new AssertionError(message.toString());
        }
    }



    /**
     * 抛出`RuntimeException`同时解析出真正的错误
     *
     * @param e 解析并抛出
     */
    public static void throwRuntime(Throwable e) {
        Throwable cause = getRootCause(e);
        // Wraps the root cause, not e, so intermediate wrappers are dropped from the new
        // exception.
        throw new RuntimeException(cause);
    }

    /**
     * 抛出`RuntimeException`同时解析出真正的错误 如果是debug模式会抛出
     *
     * @param e 解析并抛出
     */
    public static void rethrowIfDebug(Throwable e) {
        // Outside debug this returns normally, and the caller continues past the error.
        if (LocalConfig.debug) {
            Throwable cause = getRootCause(e);
            throw new RuntimeException(cause);
        }
    }
}
