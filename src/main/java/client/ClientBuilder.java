package client;

/**
 * Builder of a client for one address; subclasses add how its connections are opened.
 */
public class ClientBuilder {
    public final String url;
    public ConnectionManager manager;

    public ClientBuilder(String url) {
        this.url = url;
    }

    public ClientBuilder setManager(ConnectionManager manager) {
        this.manager = manager;
        return this;
    }

    public Client build() {
        return new Client(url, manager);
    }
}
