/*
 * The single callback gets an untyped Object, so receivers have to cast it.
 */
package com.elravo.common;

public interface INativeSimpleAdSchemaCallback {

    /**
     * scheme异步返回结果
     */
    void result(Object schemaAdApp);

}
