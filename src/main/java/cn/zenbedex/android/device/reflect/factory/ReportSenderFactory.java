package cn.zenbedex.android.device.reflect.factory;

import cn.zenbedex.android.shell.inter.InvokeHandler;
import cn.zenbedex.android.device2.ReportSender;
import cn.zenbedex.android.device2.StaticInvoker;

public class ReportSenderFactory implements InvokeHandler {

    public final Class target;

    public ReportSenderFactory(Class target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return create();
    }

    public StaticInvoker create() {
        return new ReportSender(target);
    }
}
