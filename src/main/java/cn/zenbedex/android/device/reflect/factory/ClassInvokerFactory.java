package cn.zenbedex.android.device.reflect.factory;

import cn.zenbedex.android.shell.inter.InvokeHandler;
import cn.zenbedex.android.device.reflect.ClassInvoker;
import cn.zenbedex.android.device.reflect.ReflectResult;

public class ClassInvokerFactory implements InvokeHandler {
    public final Class target;

    public ClassInvokerFactory(Class target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return create();
    }

    public ReflectResult create() {
        return new ClassInvoker(target);
    }
}
