package localserver;

import org.junit.rules.ExternalResource;

/** Runs the local server on a free port for each test, with the server setting pointed at it. */
public class LocalServerRule extends ExternalResource {
    private LocalServer server;

    @Override
    protected void before() throws Throwable {
        server = LocalServer.start(0);
        System.setProperty(LocalServer.SERVER_PROPERTY, server.getBaseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty(LocalServer.SERVER_PROPERTY);
        server.stop();
    }

    public String getBaseUrl() {
        return server.getBaseUrl();
    }

    public LocalServer getServer() {
        return server;
    }

    /** Moves the server's clock (see {@link LocalServer#shiftClock}). */
    public void shiftClock(java.time.Duration by) {
        server.shiftClock(by);
    }
}
