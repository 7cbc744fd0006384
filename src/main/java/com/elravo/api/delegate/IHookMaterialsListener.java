/*
 * Result of a material hook: the bean on success, else an error.
 */
package com.elravo.api.delegate;

public interface IHookMaterialsListener {
    void onSuccess(Object bean);
    void onError(Object errorMsg);
}
