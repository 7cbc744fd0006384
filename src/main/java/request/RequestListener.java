package request;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.target.Target;

/**
 * Receives the outcome of a load for a Target. The exception may be null on failure.
 */
public interface RequestListener<R> {

    boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target,
        boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource,
        boolean isFirstResource);
}
