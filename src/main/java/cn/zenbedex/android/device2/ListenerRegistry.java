package cn.zenbedex.android.device2;

/**
 * The single entry point; ParamValue calls a no-argument method by name.
 */
public interface ListenerRegistry {
    void execute();
}
