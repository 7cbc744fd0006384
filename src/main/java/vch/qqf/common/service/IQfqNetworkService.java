/*
 * Declares the network service contract: typed get and post calls that report back through a
 * callback. Its default name is the interface's own class name, which is the key QfqService uses
 * in both storing and looking up services.
 */
package vch.qqf.common.service;

import org.json.JSONObject;

public interface IQfqNetworkService extends IQfqService {
    /**
     * Because this returns the interface name, an implementation registered through
     * QfqService.addService is found by getService(IQfqNetworkService.class).
     */
    @Override
    default String getName() {
        return IQfqNetworkService.class.getName();
    }

    <T> void get(String url, String tag, JSONObject object, IQfqNetworkCallback<T> callback);

    <T> void post(String url, String tag, JSONObject object, IQfqNetworkCallback<T> callback);

    /**
     * Only onSuccess and getClazz must be implemented; getClazz gives the implementation the class
     * of the typed result.
     */
    public interface IQfqNetworkCallback<T> {
        default void onError(String message) {
        }

        default void onExtResponse(JSONObject object) {
        }

        default void onFinish(boolean flag) {
        }

        void onSuccess(T data);

        Class<T> getClazz();
    }
}
