package lorvomex;

/**
 * Holds the XPathHandler that receives the parser's events.
 */
public interface ContentHandlerHolder {
    void setContentHandler(XPathHandler contentHandler);

    XPathHandler getContentHandler();
}
