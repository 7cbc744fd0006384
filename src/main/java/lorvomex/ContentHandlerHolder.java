package lorvomex;

/**
 * Holds the LorvoMexHandler that receives the parser's events.
 */
public interface ContentHandlerHolder {
    void setContentHandler(LorvoMexHandler contentHandler);

    LorvoMexHandler getContentHandler();
}
