package client;

/**
 * A built client: the address it talks to and the manager that opens its connections.
 */
public class Client {
    private final String url;
    private final ConnectionManager manager;

    public Client(String url, ConnectionManager manager) {
        this.url = url;
        this.manager = manager;
    }

    public String getUrl() {
        return url;
    }

    public ConnectionManager getManager() {
        return manager;
    }
}
