package request;

import java.util.concurrent.Future;

import com.bumptech.glide.request.target.Target;

/**
 * A Future for the loaded resource that is also the Target receiving it.
 */
public interface RequestFuture<R> extends Future<R>, Target<R> {

}
