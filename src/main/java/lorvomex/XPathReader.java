/*
 * Declares parsing of an XPath string by a reader that also holds a content handler.
 */
package lorvomex;

import org.jaxen.saxpath.SAXPathException;

public interface XPathReader extends ContentHandlerHolder {
    void parse(String xpath)
            throws SAXPathException;
}
