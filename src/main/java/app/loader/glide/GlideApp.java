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

import image.ComponentHost;
import image.GlideBuilder;

/**
 * The entry point for interacting with Glide for Applications.
 */
public final class GlideApp {

    private GlideApp() {
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void enableHardwareBitmaps() {
        ComponentHost.enableHardwareBitmaps();
    }

    @NonNull
    public static ComponentHost get(@NonNull Context context) {
        return ComponentHost.get(context);
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(ComponentHost componentHost) {
        ComponentHost.init(componentHost);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        ComponentHost.tearDown();
    }

    @NonNull
    public static GlideRequestManager with(@NonNull Context context) {
        return (GlideRequestManager) ComponentHost.with(context);
    }

    @Deprecated
    @NonNull
    public static GlideRequestManager with(@NonNull Activity activity) {
        return (GlideRequestManager) ComponentHost.with(activity);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        ComponentHost.init(context, builder);
    }

    @NonNull
    public static GlideRequestManager with(@NonNull FragmentActivity activity) {
        return (GlideRequestManager) ComponentHost.with(activity);
    }

    @NonNull
    public static GlideRequestManager with(@NonNull Fragment fragment) {
        return (GlideRequestManager) ComponentHost.with(fragment);
    }

    @Deprecated
    @NonNull
    public static GlideRequestManager with(@NonNull android.app.Fragment fragment) {
        return (GlideRequestManager) ComponentHost.with(fragment);
    }

    @NonNull
    public static GlideRequestManager with(@NonNull View view) {
        return (GlideRequestManager) ComponentHost.with(view);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return ComponentHost.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return ComponentHost.getPhotoCacheDir(context, cacheName);
    }
}
