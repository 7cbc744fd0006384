package cn.zenbedex.android.device.reflect.factory;

import cn.zenbedex.android.shell.inter.InvokeHandler;
import cn.zenbedex.android.device2.ListenerRegistry;
import cn.zenbedex.android.device.reflect.ReflectResult;

public class ListenerRegistryFactory implements InvokeHandler {

    public final Class target;

    public ListenerRegistryFactory(Class target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return create();
    }

    public ReflectResult create() {
        return new ListenerRegistry(target);
    }
}
