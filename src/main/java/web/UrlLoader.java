package web;

/**
 * A web view that opens a page now, or once it is laid out.
 */
public interface UrlLoader {

    void load(String url);

    /** Opens the page from the view's message queue, after the current layout pass. */
    void postLoad(String url);
}
