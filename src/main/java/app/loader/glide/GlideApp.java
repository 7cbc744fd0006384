/*
 * Static facade over Glide that the app calls in place of Glide directly. Each method forwards to
 * the Glide static method of the same name. The with overloads cast the returned RequestManager to
 * GlideRequestManager, so they need Glide to create that subclass, or the cast throws
 * ClassCastException. The init, tearDown and enableHardwareBitmaps methods are marked for tests
 * only.
 */
package app.loader.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

/**
 * The entry point for interacting with Glide for Applications.
 */
public final class GlideApp {

    /**
     * Private, so the class is used only through its static methods.
     */
    private GlideApp() {
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(Glide componentHost) {
        // Deprecated form that installs an existing Glide instance as the process-wide one.
        Glide.init(componentHost);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        // Test-only reset of the Glide singleton, so a later get builds a fresh instance.
        Glide.tearDown();
    }

    @NonNull
    public static GlideRequestManager with(@NonNull Context context) {
        // Works with any Context; the other overloads below take a specific host type instead.
        return (GlideRequestManager) Glide.with(context);
    }

    @Deprecated
    @NonNull
    public static GlideRequestManager with(@NonNull Activity activity) {
        return (GlideRequestManager) Glide.with(activity);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Test-only setup of Glide from a caller-built GlideBuilder instead of the default
        // configuration.
        Glide.init(context, builder);
    }

    @NonNull
    public static GlideRequestManager with(@NonNull FragmentActivity activity) {
        return (GlideRequestManager) Glide.with(activity);
    }

    @NonNull
    public static GlideRequestManager with(@NonNull Fragment fragment) {
        return (GlideRequestManager) Glide.with(fragment);
    }

    @Deprecated
    @NonNull
    public static GlideRequestManager with(@NonNull android.app.Fragment fragment) {
        return (GlideRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequestManager with(@NonNull View view) {
        return (GlideRequestManager) Glide.with(view);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // May return null, as annotated, when no cache directory is available.
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        // cacheName selects a named subfolder inside the cache directory.
        return Glide.getPhotoCacheDir(context, cacheName);
    }
}
