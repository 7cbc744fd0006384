package app.loader.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The default request options GlideRequestManager keeps.
 */
public final class GlideRequestOptions extends RequestOptions {
}
