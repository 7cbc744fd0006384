package client;

/**
 * Builder of a client for one address; subclasses add how its connections are opened.
 */
public class AdLoader {
    public final String url;
    public AdManager2 manager;

    public AdLoader(String url) {
        this.url = url;
    }

    public AdLoader setManager(AdManager2 manager) {
        this.manager = manager;
        return this;
    }

    public AdRequest build() {
        return new AdRequest(url, manager);
    }
}
