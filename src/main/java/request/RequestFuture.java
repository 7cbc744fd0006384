package request;

import java.util.concurrent.Future;

import target.Target2;

/**
 * A Future for the loaded resource that is also the Target2 receiving it.
 */
public interface RequestFuture<R> extends Future<R>, Target2<R> {

}
