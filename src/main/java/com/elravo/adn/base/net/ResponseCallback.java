package com.elravo.adn.base.net;

/**
 * Result of one network request: the parsed answer, or the error that stopped it.
 */
public interface ResponseCallback<T> {

    void onSuccess(T response, String msg);

    void onFailure(Throwable e, String msg);
}
