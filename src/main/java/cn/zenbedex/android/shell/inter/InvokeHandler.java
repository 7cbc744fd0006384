package cn.zenbedex.android.shell.inter;

/**
 * One deferred system call of the fingerprint collection: invoke runs it and returns its value.
 * Unchecked failures reach the caller, which records them instead of the value.
 */
public interface InvokeHandler {

    Object invoke();
}
