package net.selladex;

import java.net.Socket;

/**
 * Sees each socket before its TLS handshake.
 */
public interface SocketInterceptor {

    /** Whether this socket's handshake is handled by onHandshake. */
    boolean shouldIntercept(Socket socket);

    /** Runs the handshake for the host; the bytes returned are handed back to the caller, or null. */
    byte[] onHandshake(Socket socket, String hostname);
}
