package client;

/**
 * A built client: the address it talks to and the manager that opens its connections.
 */
public class AdRequest {
    private final String url;
    private final AdManager2 manager;

    public AdRequest(String url, AdManager2 manager) {
        this.url = url;
        this.manager = manager;
    }

    public String getUrl() {
        return url;
    }

    public AdManager2 getManager() {
        return manager;
    }
}
