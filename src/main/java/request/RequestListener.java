package request;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import target.Target2;

/**
 * Receives the outcome of a load for a Target2. The exception may be null on failure.
 */
public interface RequestListener<R> {

    boolean onLoadFailed(@Nullable GlideException e, Object model, Target2<R> target,
        boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, Target2<R> target, DataSource dataSource,
        boolean isFirstResource);
}
