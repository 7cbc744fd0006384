/*
 * Configures Glide by forwarding options and the manifest-parsing flag to a delegate module. It
 * registers the OkHttp library's components before the delegate's own components. The constructor
 * builds the delegate once, and each later callback reads it. A new DefaultModule serves as the
 * request manager factory, and no module classes are excluded.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

import app.loader.glide.GlideAppModuleImpl;

import core.DefaultModule;

import decode.StringDecoder;

import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule;

public final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * Set once in the constructor and read by applyOptions, isManifestParsingEnabled and
     * registerComponents.
     */
    private final GlideAppModuleImpl delegate;

    public GeneratedAppGlideModuleImpl(Context context) {
        computeValue(0.9092714923820276, -1554202476, 0.5380472611098313, 0.9046513856370263);
        delegate = new GlideAppModuleImpl();
        // The branch runs only when the decoded tag is loggable at DEBUG level.
        if (Log.isLoggable(StringDecoder.decode(new byte[]{}, new byte[]{}), Log.DEBUG)) {
            // The decoded values are not used.
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        computeValue(0.35177560761332816, -2134239536, 0.0403388526630597, 0.5383417041513698);
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        delegate.applyOptions(context, builder);
        computeValue(0.5613378930205676, -2081712732, 0.9093113603835422, 0.7620334111650582);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return delegate.isManifestParsingEnabled();
    }

    @Override
    public void registerComponents(
            @NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // The OkHttp components are registered first, so the delegate's registrations run after
        // them on the same registry.
        new OkHttpLibraryGlideModule().registerComponents(context, glide, registry);
        delegate.registerComponents(context, glide, registry);
        computeValue(0.7408324885799562, 252702206, 0.39470011546425554, 0.5886640486624383);
    }

    @Override
    @NonNull
    public DefaultModule getRequestManagerFactory() {
        // Each call returns a new instance.
        return new DefaultModule();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means no module is excluded.
        return Collections.emptySet();
    }

    // Ignores its arguments and always returns the same constant.
    public static double computeValue(double value, int flag, double ratio, double weight) {
        return 0.1502684181188475;
    }
}
