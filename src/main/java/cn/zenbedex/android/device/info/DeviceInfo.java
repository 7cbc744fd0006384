package cn.zenbedex.android.device.info;

import android.app.ActivityManager;
import android.content.Context;
import android.hardware.SensorManager;
import android.net.wifi.WifiManager;
import android.view.WindowManager;

import cn.zenbedex.android.core.core.param.ParamHolder;
import cn.zenbedex.android.device.IdCollector;
import cn.zenbedex.android.device.annotation.FieldId;
import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * The device profile: one field per group of values, each under its report id, read through the
 * providers of this package. device.config.ContextInfoProvider.collect hands the fields on.
 */
public class DeviceInfo {

    /**
     * One collected value: the value itself (used when useValue), or an alternate (the failure
     * text) when reading it failed; type 1 is a plain value, 2 JSON text.
     */
    public static class FieldInfo {
        public Object value;
        public Object alternate;
        public boolean useValue;
        public int type;

        /**
         * Runs a provider: its value, or its failure as the alternate.
         */
        public static FieldInfo of(ParamHolder holder) {
            FieldInfo info = new FieldInfo();
            try {
                info.value = holder.get();
                info.useValue = true;
                info.type = info.value instanceof String && ((String) info.value).startsWith("{") ? 2 : 1;
            } catch (Throwable t) {
                info.alternate = t.getClass().getSimpleName();
            }
            return info;
        }

        public static FieldInfo of(final InvokeHandler handler) {
            return of(new ParamHolder() {
                @Override
                public Object get() throws Throwable {
                    return handler.invoke();
                }
            });
        }

        /**
         * The innermost FieldInfo when a value holds another one.
         */
        public static FieldInfo unwrap(FieldInfo info) {
            FieldInfo current = info;
            while (current.value instanceof FieldInfo) {
                current = (FieldInfo) current.value;
            }
            return current;
        }
    }

    @FieldId(id = 1)
    public FieldInfo device;
    @FieldId(id = 2)
    public FieldInfo os;
    @FieldId(id = 3)
    public FieldInfo cpu;
    @FieldId(id = 4)
    public FieldInfo app;
    @FieldId(id = 5)
    public FieldInfo settings;
    @FieldId(id = 6)
    public FieldInfo network;
    @FieldId(id = 7)
    public FieldInfo sensors;
    @FieldId(id = 8)
    public FieldInfo process;
    @FieldId(id = 9)
    public FieldInfo deviceId;
    @FieldId(id = 14)
    public FieldInfo system;
    @FieldId(id = 15)
    public FieldInfo firstInstallTime;
    @FieldId(id = 16)
    public FieldInfo usbDebugging;

    public static DeviceInfo collect(Context context) {
        DeviceInfo info = new DeviceInfo();
        info.device = FieldInfo.of(BaseInfoProvider.create());
        info.os = FieldInfo.of(OsInfoProvider.create(context));
        info.cpu = FieldInfo.of(CpuInfoProvider.create(context));
        info.app = FieldInfo.of(AppInfoProvider.create(context));
        info.settings = FieldInfo.of(ContextSettingsProvider.create(context));
        info.network = FieldInfo.of(WifiParamProvider.create(context,
                (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)));
        info.sensors = FieldInfo.of(SensorWindowInfoProvider.create(context,
                (SensorManager) context.getSystemService(Context.SENSOR_SERVICE),
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE)));
        info.process = FieldInfo.of(ProcessInfoProvider.create(context, (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)));
        info.deviceId = FieldInfo.of(DeviceIdParam.create(context));
        info.system = FieldInfo.of(SystemInfoProvider.getInstance());
        info.firstInstallTime = FieldInfo.of(FirstInstallTimeProvider.create(context));
        info.usbDebugging = FieldInfo.of(UsbDebuggingProvider.create(context));
        // The device ids come from their own sources in the background, started with the first
        // profile; they join the profile (the shell's context value) as they report.
        if (IdCollector.getInstance().getContextInfo() == null) {
            IdCollector.getInstance().init(context);
        }
        return info;
    }
}
