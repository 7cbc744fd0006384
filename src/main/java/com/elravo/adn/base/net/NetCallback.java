package com.elravo.adn.base.net;

/**
 * Answer of one request of the ad network's helpers (see NetHelper): the parsed body, or the error.
 * The task id names the request.
 */
public interface NetCallback<T> {

    void onSuccess(T response, String taskId);

    void onError(Throwable e, String taskId);
}
