package cn.zenbedex.android.device2;

/**
 * The single entry point; StaticInvoker calls a no-argument method by name.
 */
public interface Executable {
    void execute();
}
