// Stand-in for the Tencent X5 web view SDK (tbssdk): the answer to an SSL error.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
