package com.elravo.api;

import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;

/** Runs the SDK servers' stand-in for each test (NoahTestSupport.startServer), stopping it after. */
public class NoahServerRule extends ExternalResource {
    private HttpServer server;

    @Override
    protected void before() throws Throwable {
        server = NoahTestSupport.startServer();
    }

    @Override
    protected void after() {
        NoahTestSupport.stopServer(server);
    }
}
