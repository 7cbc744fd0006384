package vch.qqf.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.sdk.config.AppConfig;
import localserver.CloudServer;
import localserver.DeviceAuthServer;
import localserver.LocalServerRule;

/**
 * The start runner (README's start command): with the replacement server running, Robolectric
 * creates the Application the manifest names; the runner does the host's part that Robolectric
 * leaves out (a handler for uncaught exceptions, as Android's runtime sets, and the manifest's
 * content providers), the launcher activity of the manifest's MAIN/LAUNCHER intent starts, and
 * every activity it starts is followed (the privacy terms are agreed with their button, as a user
 * would) until the main screen is reached. Each screen is printed with the texts on it, then the
 * main screen's tabs; then the device profile has reached the fingerprint server, and a crash on
 * the main thread and one on a worker thread each reach the crash upload.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static final long WAIT_MS = 20000;
    private static final String FINGERPRINT = "/zenbedex/fp";
    /** Bugly's command of a crash report. */
    private static final String CRASH = "830";

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    private Thread.UncaughtExceptionHandler jvmHandler;
    private Thread.UncaughtExceptionHandler hostHandler;

    /** Android's runtime reports a thread's uncaught exception (and ends the process). */
    @Before
    public void installHostCrashHandler() {
        jvmHandler = Thread.getDefaultUncaughtExceptionHandler();
        hostHandler = (thread, e) -> System.out.println("FATAL EXCEPTION: " + thread.getName() + ": " + e);
        Thread.setDefaultUncaughtExceptionHandler(hostHandler);
    }

    /** The process ends with the test: the crash handlers the app set go with it. */
    @After
    public void restoreCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
    }

    @Test
    public void startReachesTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String appClass = app.getPackageManager().getApplicationInfo(app.getPackageName(), 0).className;
        assumeTrue("the manifest names no Application class yet",
                appClass != null && !appClass.equals(Application.class.getName()));
        System.out.println("Application: " + app.getClass().getName());
        assertEquals(appClass, app.getClass().getName());

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        assertEquals("one launcher activity", 1, launchers.size());
        String launcherName = launchers.get(0).activityInfo.name;
        launch.setClassName(app, launcherName);
        assumeTrue("the launcher activity is not built yet", isBuilt(launcherName));
        DeviceAuthServer.reset();
        AppConfig.getInstance().setLoginState((byte) 0); // a new process: the tests before may have started the SDK
        createProviders(app);

        Map<Activity, ActivityController<? extends Activity>> open = new LinkedHashMap<>();
        Activity launcher = start(open, launch, null);
        List<String> shown = new ArrayList<>();
        shown.add(launcher.getClass().getName());

        long deadline = System.currentTimeMillis() + WAIT_MS;
        Activity last = launcher;
        while (System.currentTimeMillis() < deadline) {
            settle();
            Intent next = nextStarted(open);
            if (next == null) {
                boolean splashOver = true;
                for (Activity a : open.keySet()) {
                    if (a != launcher && !a.isFinishing() && isSplashPath(a)) {
                        splashOver = false;
                    }
                }
                if (splashOver && !launcher.isFinishing()) {
                    break;
                }
                Thread.sleep(50);
                continue;
            }
            if (next.getComponent() == null) {
                System.out.println("(not an app screen: " + next + ")");
                continue;
            }
            Activity from = last;
            last = start(open, next, from);
            shown.add(last.getClass().getName());
            if (last.getClass().getSimpleName().equals("PrivacyActivity")) {
                agree(open, last);
            }
        }
        settle();
        // Screens the app opened over the main screen once the splash ended (the VIP offer of the
        // first start): shown above, then closed so the main screen is in front again.
        for (Activity a : open.keySet()) {
            if (a != launcher && !a.isFinishing()) {
                System.out.println("  -> closes " + a.getClass().getName());
                a.finish();
            }
        }

        // Back on the launcher screen: the main screen, splash ended.
        ActivityController<? extends Activity> main = open.get(launcher);
        main.pause().resume();
        settle();
        System.out.println("Screens shown: " + shown);
        printScreen(launcher);
        List<String> tabs = printTabs(launcher);
        assertTrue("the main screen shows its tabs", !tabs.isEmpty());
        clickTabs(launcher);
        assertTrue("the device profile reaches the fingerprint server", await(() -> !DeviceAuthServer.received(FINGERPRINT).isEmpty()));
        System.out.println("Device profile posted to the fingerprint server");
        // Bugly sends its report of a start when its own schedule lets it, not always within the
        // wait, so its crash handler, put in front of the host's, shows that it started.
        assertTrue("the crash reporter started", await(() -> Thread.getDefaultUncaughtExceptionHandler() != hostHandler));
        crash("the main thread", () -> {
            new Handler(Looper.getMainLooper()).post(() -> {
                throw new IllegalStateException("crash on the main thread");
            });
            // Robolectric's main looper throws to its caller; on Android the main thread hands it to this handler.
            try {
                settle();
            } catch (IllegalStateException e) {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        });
        crash("a worker thread", () -> {
            Thread worker = new Thread(() -> {
                throw new IllegalStateException("crash on a worker thread");
            }, "crash-worker");
            worker.start();
            try {
                worker.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        assertEquals("vch.qqf.image.MainActivity", launcherName);
        assertTrue("the splash was shown before the main screen", shown.size() > 1);
        assertTrue("main screen is in front", !launcher.isFinishing());
    }

    private static boolean isBuilt(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Android creates the content providers of the manifest at the start of the process; Robolectric does not. */
    private static void createProviders(Application app) throws Exception {
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }

    /** Runs the crash and checks that a crash report reaches the local server's crash upload. */
    private static void crash(String where, Runnable crash) {
        int before = Collections.frequency(CloudServer.buglyUploads(), CRASH);
        crash.run();
        assertTrue("a crash on " + where + " reaches the crash upload",
                await(() -> Collections.frequency(CloudServer.buglyUploads(), CRASH) > before));
        System.out.println("Crash on " + where + " reached the crash upload");
    }

    /** Waits (running the main thread's work) until the condition holds. */
    private static boolean await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + WAIT_MS;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            settle();
        }
        return condition.getAsBoolean();
    }

    private static Activity start(Map<Activity, ActivityController<? extends Activity>> open, Intent intent, Activity from) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        Activity activity = controller.get();
        open.put(activity, controller);
        settle();
        printScreen(activity);
        return activity;
    }

    /** Clicks the privacy screen's agree button and hands its result to the screen that asked. */
    private static void agree(Map<Activity, ActivityController<? extends Activity>> open, Activity privacy) {
        int id = privacy.getResources().getIdentifier("tv_positive", "id", privacy.getPackageName());
        View agree = privacy.findViewById(id);
        assertNotNull("agree button", agree);
        assertTrue("no device profile before the terms are agreed", DeviceAuthServer.received(FINGERPRINT).isEmpty());
        System.out.println("  -> clicks the agree button");
        agree.performClick();
        settle();
        assertTrue("privacy screen closes after agreeing", privacy.isFinishing());
        int result = shadowOf(privacy).getResultCode();
        Intent request = privacy.getIntent();
        for (Activity a : open.keySet()) {
            if (a != privacy && !a.isFinishing() && a.getClass().getName().contains("Splash")) {
                shadowOf(a).receiveResult(request, result, shadowOf(privacy).getResultIntent());
            }
        }
        settle();
    }

    private static Intent nextStarted(Map<Activity, ActivityController<? extends Activity>> open) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) {
            return next;
        }
        for (Activity a : new ArrayList<>(open.keySet())) {
            next = shadowOf(a).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    private static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void printScreen(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + activity.getClass().getName() + " texts=" + texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static boolean isSplashPath(Activity activity) {
        String name = activity.getClass().getSimpleName();
        return name.contains("Splash") || name.equals("PrivacyActivity");
    }

    private static List<String> printTabs(Activity main) {
        List<String> tabs = new ArrayList<>();
        View bar = tabBar(main);
        if (bar != null) {
            collectTexts(bar, tabs);
        }
        System.out.println("Tabs of " + main.getClass().getName() + ": " + tabs);
        return tabs;
    }

    private static ViewGroup tabBar(Activity main) {
        int id = main.getResources().getIdentifier("ll_main_tabs", "id", main.getPackageName());
        return (ViewGroup) main.findViewById(id);
    }

    /** Clicks each tab, as a user would, and prints the page (fragment) it shows with its texts. */
    private static void clickTabs(Activity main) {
        ViewGroup bar = tabBar(main);
        MainActivity activity = (MainActivity) main;
        for (int i = 0; i < bar.getChildCount(); i++) {
            View tab = bar.getChildAt(i);
            tab.performClick();
            settle();
            assertEquals("the clicked tab is shown", i, activity.pager.getCurPage());
            Fragment page = activity.getCurrentModule().getFragment();
            List<String> texts = new ArrayList<>();
            if (page.getView() != null) {
                collectTexts(page.getView(), texts);
            }
            System.out.println("Tab " + ((TextView) tab).getText() + ": " + page.getClass().getName() + " texts=" + texts);
        }
    }
}
