/*
 * Callback for an HTTP request: onConnectResponse receives the response, and onConnectFail
 * receives one of the codes below, numbered 3001 to 3009, with a message.
 */
package com.elravo.api.delegate;

public interface HttpConnectListener {
    int ERROR_CODE_CONNECTION_IO_EX = 3001;

    int ERROR_CODE_MALFORMED_EX = 3002;

    int ERROR_CODE_PROTOCOL_EX = 3003;

    int ERROR_CODE_CONNECT_TIMEOUT = 3004;

    int ERROR_CODE_CONNECT_OTHER_EX = 3005;

    int ERROR_CODE_READ_IO_EX = 3006;

    int ERROR_CODE_READ_TIMEOUT = 3007;

    int ERROR_CODE_READ_OTHER_EX = 3008;

    int ERROR_CODE_SHOULD_NOT_HANDLE_302 = 3009;

    void onConnectResponse(IResponse response);

    void onConnectFail(int errorCode, String errorMessage);
}
