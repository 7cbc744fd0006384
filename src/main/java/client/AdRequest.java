package client;

/**
 * A built client: the address it talks to and the manager that opens its connections.
 */
public class AdRequest {
    private final String url;
    private final ConnectionManager manager;

    public AdRequest(String url, ConnectionManager manager) {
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
