/*
 * Two-outcome initialisation callback, success or fail, with no payload.
 */
package com.elravo.api;

public interface InitCallback {
    void success();

    void fail();
}
