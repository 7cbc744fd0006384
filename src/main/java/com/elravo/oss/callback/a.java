package com.elravo.oss.callback;

import com.elravo.oss.b;
import com.elravo.oss.f;

/**
 * Completion of an asynchronous object-storage call: success, or a client / service failure.
 */
public interface a<Request, Result> {

    void a(Request request, Result result);

    void a(Request request, b clientException, f serviceException);
}
