package com.elravo.oss.callback;

import com.elravo.oss.OssClientException;
import com.elravo.oss.OssServiceException;

/**
 * Completion of an asynchronous object-storage call: success, or a client / service failure.
 */
public interface OssCompletedCallback<Request, Result> {

    void onSuccess(Request request, Result result);

    void onFailure(Request request, OssClientException clientException, OssServiceException serviceException);
}
