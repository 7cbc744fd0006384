package cn.zenbedex.android.shell.inter;

/**
 * One deferred system call of the fingerprint collection: invoke runs it and returns its value.
 * A failure is thrown to the caller, which records it instead of the value.
 */
public interface InvokeHandler {

    Object invoke() throws Throwable;
}
