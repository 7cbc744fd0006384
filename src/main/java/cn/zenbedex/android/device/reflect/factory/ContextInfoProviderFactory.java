package cn.zenbedex.android.device.reflect.factory;

import cn.zenbedex.android.shell.inter.InvokeHandler;
import cn.zenbedex.android.device2.ContextInfoProvider;
import cn.zenbedex.android.device2.StaticInvoker;

public class ContextInfoProviderFactory implements InvokeHandler {

    public final Class target;

    public ContextInfoProviderFactory(Class target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return create();
    }

    public StaticInvoker create() {
        return new ContextInfoProvider(target);
    }
}
