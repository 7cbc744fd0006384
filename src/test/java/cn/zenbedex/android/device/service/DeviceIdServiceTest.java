package cn.zenbedex.android.device.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

import cn.zenbedex.android.device.service.ParamHolder.PackageProvider;
import cn.zenbedex.android.device.service.provider.AidlParamValue;
import cn.zenbedex.android.device.service.service.DeviceIdConnection;

import packageservice.IPackageService;
import remote.IRemoteIdService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdServiceTest {

    private Application app;
    private ScheduledThreadPoolExecutor executor;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        executor = new ScheduledThreadPoolExecutor(1);
    }

    @After
    public void tearDown() {
        executor.shutdownNow();
    }

    /** Listener that waits for either outcome of a binding. */
    private static class Outcome implements IdSourceListener {
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<Object> ready = new AtomicReference<>();
        final AtomicReference<Object> failed = new AtomicReference<>();

        @Override
        public void onBindingChanged(IdSource collector) {
            failed.set(collector);
            done.countDown();
        }

        @Override
        public void onServiceReady(ServiceConnectionBase connection) {
            ready.set(connection);
            done.countDown();
        }
    }

    private void await(CountDownLatch latch) throws InterruptedException {
        for (int i = 0; i < 50 && latch.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            latch.await(100, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void refusedBindIsReportedToTheListener() throws Exception {
        Outcome outcome = new Outcome();
        DeviceIdConnection connection = new DeviceIdConnection(app, outcome);
        shadowOf(app).declareActionUnbindable(connection.createIntent().getAction());

        connection.setExecutor(executor);
        await(outcome.done);

        assertSame(connection, outcome.failed.get());
        assertNull(outcome.ready.get());
        assertNull(connection.getAaid());
    }

    @Test
    public void packageServiceIsAskedWithTheOwnPackageName() throws Exception {
        final AtomicReference<String> asked = new AtomicReference<>();
        IPackageService.Stub service = new IPackageService.Stub() {
            @Override
            public String queryByPackage(String packageName) {
                asked.set(packageName);
                return "id-for-" + packageName;
            }

            @Override
            public String queryDefault() throws RemoteException {
                throw new RemoteException("service gone");
            }

            @Override
            public String queryOther(String packageName) {
                return null;
            }
        };
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("pkg.provider", "pkg.provider.IdService"), service);
        final CountDownLatch ready = new CountDownLatch(1);
        PackageProvider provider = new PackageProvider(app, new ParamKey() {
            @Override
            public void onReady(BaseProvider source) {
                ready.countDown();
            }
        });
        assertFalse(provider.isAvailable());
        assertNull(provider.queryByPackage());

        provider.start(executor);
        await(ready);

        assertTrue(provider.isAvailable());
        Context context = app;
        assertEquals("id-for-" + context.getPackageName(), provider.queryByPackage());
        assertEquals(context.getPackageName(), asked.get());
        // a failing remote call gives null instead of throwing
        assertNull(provider.queryDefault());
    }

    @Test
    public void remoteIdSourceRegistersWithItsConfigAndAnswersThroughTheBinder() throws Exception {
        IRemoteIdService.Stub service = new IRemoteIdService.Stub() {
            @Override
            public boolean isSupported() {
                return true;
            }

            @Override
            public String getPackageData(String packageName) {
                return "data:" + packageName;
            }

            @Override
            public String getSerialNumber() {
                return "SN-77";
            }

            @Override
            public String getPackageSignature(String packageName) {
                return "sig:" + packageName;
            }
        };
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("remote.provider", "remote.provider.IdService"), service);
        final CountDownLatch registered = new CountDownLatch(1);
        final AtomicReference<BaseServiceParam> source = new AtomicReference<>();
        AidlParamValue value = new AidlParamValue(app, new ServiceConfig() {
            @Override
            public void register(BaseServiceParam param) {
                source.set(param);
                registered.countDown();
            }
        });

        value.bindExecutor(executor);
        await(registered);

        assertSame(value, source.get());
        assertTrue(value.isAvailable());
        assertEquals("SN-77", value.getSerialNumber());
        assertEquals("sig:" + app.getPackageName(), value.getPackageSignature());
        assertEquals("data:" + app.getPackageName(), value.getPackageData());
    }
}
