/*
 * Subclass of Glide's RequestManager that narrows return types to GlideRequestBuilder and
 * GlideRequestManager, so callers can chain calls without casting. Glide's RequestManager builds
 * the builders returned by load, download and the as shortcuts through as(Class). That method is
 * overridden here to construct a GlideRequestBuilder, which is why the downcasts on super's
 * results hold. Default options set through setDefaultRequestOptions are stored through
 * setRequestOptions, which converts them to GlideRequestOptions.
 */
package app.loader.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.net.URL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Request manager that hands out {@link GlideRequestBuilder}s and keeps default options as
 * {@link GlideRequestOptions}.
 */
public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(@NonNull Glide componentHost, @NonNull Lifecycle coinCallbacks,
                        @NonNull RequestManagerTreeNode imageEngineProvider, @NonNull Context context) {
        // Forwards every argument unchanged; the subclass declares no state of its own.
        super(componentHost, coinCallbacks, imageEngineProvider, context);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        // Like each load overload, the result is a Drawable builder whose cast relies on as(Class)
        // below returning a GlideRequestBuilder.
        return (GlideRequestBuilder) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable String string) {
        return (GlideRequestBuilder) super.load(string);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (GlideRequestBuilder) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable File file) {
        return (GlideRequestBuilder) super.load(file);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@DrawableRes @RawRes @Nullable Integer integer) {
        // integer is an Android resource id, drawable or raw, as the annotations mark.
        return (GlideRequestBuilder) super.load(integer);
    }

    @Override
    @CheckResult
    @Deprecated
    @SuppressWarnings("deprecation")
    public GlideRequestBuilder<Drawable> load(@Nullable URL url) {
        // Deprecated URL form, still forwarded for callers that hold a java.net.URL.
        return (GlideRequestBuilder) super.load(url);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable byte[] model) {
        return (GlideRequestBuilder) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Object bitmap) {
        // Catch-all for any other model type; despite the parameter name, it is not limited to
        // bitmaps.
        return (GlideRequestBuilder) super.load(bitmap);
    }

    @NonNull
    @Override
    public synchronized GlideRequestManager setDefaultRequestOptions(
            @NonNull RequestOptions requestOptions) {
        // Replaces the defaults rather than merging them, and the stored value passes through
        // setRequestOptions below.
        return (GlideRequestManager) super.setDefaultRequestOptions(requestOptions);
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions toSet) {
        // Options of another type are copied into a GlideRequestOptions before being stored.
        if (toSet instanceof GlideRequestOptions) {
            // No conversion is needed when the options are already GlideRequestOptions.
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(toSet));
        }
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<File> download(@Nullable Object model) {
        // Builds a File result through downloadOnly, so the cast follows from that builder's type.
        return (GlideRequestBuilder) super.download(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<File> downloadOnly() {
        return (GlideRequestBuilder) super.downloadOnly();
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Every typed builder starts here, so returning GlideRequestBuilder is what makes the
        // casts in the other methods succeed; glide and context are inherited RequestManager
        // fields.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<File> asFile() {
        // File output like download, with super applying its own options before returning the
        // builder.
        return (GlideRequestBuilder) super.asFile();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<GifDrawable> asGif() {
        return (GlideRequestBuilder) super.asGif();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder) super.asBitmap();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder) super.asDrawable();
    }

    @NonNull
    @Override
    public synchronized GlideRequestManager applyDefaultRequestOptions(
            @NonNull RequestOptions requestOptions) {
        // Merges requestOptions into the current defaults instead of replacing them, unlike
        // setDefaultRequestOptions.
        return (GlideRequestManager) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    @NonNull
    public GlideRequestManager addDefaultRequestListener(RequestListener<Object> requestListener) {
        // The listener applies to requests this manager starts, and the manager itself is returned
        // for chaining.
        return (GlideRequestManager) super.addDefaultRequestListener(requestListener);
    }

}
