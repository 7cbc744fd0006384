package cn.zenbedex.android.device.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import cn.zenbedex.android.shell.common.HelperJNI;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ServiceBinding extends IdSource {
    /**
     * The key is computed once, when the class loads.
     */
    private static final String KEY = decode("445e47454a53", 0x17);
    private ScheduledThreadPoolExecutor executor;
    private ServiceConnection connection;

    /**
     * Turns each pair of lowercase hex digits into one byte and drops an odd trailing digit. Any
     * exception leaves the result as the initial empty string.
     */
    private static String decode(String input, int key) {
        String result = "";
        try {
            String chars = "0123456789abcdef";
            int byteLen = input.length() / 2;
            char[] charArray = input.toCharArray();
            byte[] buffer = new byte[byteLen];
            for (int i = 0; i < byteLen; i++) {
                buffer[i] = (byte) ((chars.indexOf(charArray[i * 2]) << 4) | (chars.indexOf(charArray[(i * 2) + 1])));
            }
            // Mask example: key 0x17 gives 0x57 ^ 0x17 = 0x40.
            byte mask = (byte) (0x57 ^ key);
            buffer[0] = (byte) (buffer[0] ^ 0x13);
            byte prev = buffer[0];
            for (int i = 1; i < byteLen; i++) {
                // each byte is chained with the previously decoded one
                buffer[i] = (byte) (mask ^ prev ^ buffer[i]);
                prev = buffer[i];
            }
            result = new String(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Starts with no executor. submitTask creates one on demand, and setExecutor can replace it.
     */
    public ServiceBinding(Context context, IdSourceListener listener) {
        super(context, listener);
        this.executor = null;
    }

    public static void unbind(ServiceBinding serviceBinding) {
        serviceBinding.unbindNow();
    }

    public static void submit(ServiceBinding binding, Runnable runnable) {
        binding.submitTask(runnable);
    }

    private void submitTask(Runnable runnable) {
        if (this.executor == null) {
            this.executor = new ScheduledThreadPoolExecutor(Runtime.getRuntime().availableProcessors());
        }
        this.executor.submit(runnable);
    }

    /**
     * Only reports this binding to the listener and does nothing if there is none. The
     * ServiceConnection stays bound.
     */
    private void unbindNow() {
        IdSourceListener listener = this.listener;
        if (listener != null) {
            listener.onBindingChanged(this);
        }
    }

    public abstract Intent createIntent();

    public abstract void onServiceConnected(ComponentName componentName, IBinder service);

    @Override
    public void setExecutor(ScheduledThreadPoolExecutor executor) {
        this.executor = executor;
        bind();
    }

    public void bind() {
        // Every failure is caught here, so bind never throws to its caller.
        try {
            Context context = this.context;
            Intent intent = createIntent();
            connection = createConnection();
            String ret = intent.getPackage();
            boolean bindSuc = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            String retx = intent.getPackage();
            // If bindService changed the intent's target package, the new package goes to the
            // native helper.
            if (!ret.equals(retx)) {
                HelperJNI.₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(51, new Object[]{retx});
            }
            // A refused bind is reported to the listener in the same way as a failed connect
            // callback.
            if (!bindSuc) {
                decode("4411080a051c", 88);
                decode("4029081b0015195a5c131e1f14190802191e515918171a161e", 72);
                unbindNow();
            }
        } catch (Throwable th) {
        }
    }

    public ServiceConnection createConnection() {
        return new BinderConnection(this);
    }
}
