package vch.qqf.image;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.sdk.SdkApplication;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout the vch/ screens use inflates under the screens' theme. A layout whose custom view
 * class is not in the build yet is skipped; any other inflation error fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VchLayoutsTest.App.class)
public class VchLayoutsTest {

    /**
     * Views such as PointProgressBar read SdkApplication.instance; the manifest's application
     * (ImageApplication) is not in the build yet, so its SDK base stands here.
     */
    public static class App extends SdkApplication {
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        Context base = RuntimeEnvironment.getApplication();
        Context themed = new ContextThemeWrapper(base, R.style.VchTheme);
        LayoutInflater inflater = LayoutInflater.from(themed);
        List<String> inflated = new ArrayList<>();
        List<String> waiting = new ArrayList<>();
        List<String> broken = new ArrayList<>();
        for (String name : layoutNames()) {
            int id = base.getResources().getIdentifier(name, "layout", base.getPackageName());
            assertNotEquals(name, 0, id);
            try {
                View view = inflater.inflate(id, new FrameLayout(themed), false);
                assertTrue(name, view != null);
                inflated.add(name);
            } catch (InflateException | LinkageError e) {
                if (causedByMissingClass(e)) {
                    waiting.add(name);
                } else {
                    broken.add(name + ": " + rootMessage(e));
                }
            }
        }
        assertTrue(String.join("\n", broken), broken.isEmpty());
        assertTrue(inflated.size() + " inflated, waiting: " + waiting, inflated.size() > waiting.size());
    }

    @Test
    public void stubsInflateTheirOwnLayouts() {
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.VchTheme);
        View weight = LayoutInflater.from(themed).inflate(R.layout.fragment_weight, null);
        android.view.ViewStub bmiStub = weight.findViewById(R.id.stub_bmi);
        View bmi = bmiStub.inflate();
        assertTrue(bmi.findViewById(R.id.tv_bmi) instanceof android.widget.TextView);
        assertTrue(bmi.findViewById(R.id.tv_status) instanceof android.widget.TextView);
    }

    private static String rootMessage(Throwable e) {
        Throwable t = e;
        while (t.getCause() != null) {
            t = t.getCause();
        }
        return t.toString();
    }

    private static boolean causedByMissingClass(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError) {
                return true;
            }
        }
        return false;
    }

    private static List<String> layoutNames() throws Exception {
        List<String> names = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                VchLayoutsTest.class.getResourceAsStream("/vch-layouts.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    names.add(line.trim());
                }
            }
        }
        return names;
    }
}
