/*
 * Declares the callbacks through which an XPath parse is reported as a sequence of events. Most
 * methods come in start and end pairs that bracket a construct such as a path expression,
 * predicate, filter, union, axis, variable, literal, operator, step list, query, function or
 * document, while the others carry single values: numbers, booleans, indexes, flags, names and
 * namespaces. Every method declares SAXPathException, so any callback can stop the parse by
 * throwing it.
 */
package lorvomex;

import org.jaxen.saxpath.SAXPathException;

public interface XPathHandler {
    void startPathExpr()
            throws SAXPathException;

    void startNodeTest(int nodeTest)
            throws SAXPathException;

    void endPathExpr()
            throws SAXPathException;

    void startPredicate(int expressionType)
            throws SAXPathException;

    void endPredicate()
            throws SAXPathException;

    void startFilterExpr()
            throws SAXPathException;

    /**
     * Takes a double, while intLiteral takes an int, so integer and fractional literals arrive
     * through separate callbacks.
     */
    void numberLiteral(double numberLiteral)
            throws SAXPathException;

    void booleanLiteral(boolean booleanLiteral)
            throws SAXPathException;

    void intLiteral(int intLiteral)
            throws SAXPathException;

    void endFilterExpr()
            throws SAXPathException;

    void startUnion()
            throws SAXPathException;

    void functionCall(String type, String name)
            throws SAXPathException;

    void addBoolean(boolean integer)
            throws SAXPathException;

    void addInt(int integer)
            throws SAXPathException;
    void endUnion()
            throws SAXPathException;

    void startAxis()
            throws SAXPathException;

    void axisFlag(boolean flag)
            throws SAXPathException;

    void endAxis()
            throws SAXPathException;

    void axisIndex(int axisIndex)
            throws SAXPathException;

    void startVariable()
            throws SAXPathException;

    void endVariable()
            throws SAXPathException;

    void startLiteral()
            throws SAXPathException;

    void endLiteral()
            throws SAXPathException;

    void startOperator()
            throws SAXPathException;

    void operatorIndex(int operatorIndex)
            throws SAXPathException;

    void nameLiteral(String operator)
            throws SAXPathException;

    void endOperator()
            throws SAXPathException;

    void startStepList()
            throws SAXPathException;

    void endStepList()
            throws SAXPathException;

    void startDocument()
            throws SAXPathException;

    /**
     * Delivers the prefix and local name as separate strings, together with an int type code.
     */
    void addQualifiedName(int type, String prefix, String localName)
            throws SAXPathException;

    void endDocument()
            throws SAXPathException;

    void startQuery()
            throws SAXPathException;

    void queryIndex(int queryIndex)
            throws SAXPathException;

    void queryNamed(int type, String name)
            throws SAXPathException;

    void queryFlag(int flag)
            throws SAXPathException;

    void endQuery()
            throws SAXPathException;

    void startFunction()
            throws SAXPathException;

    void endFunction()
            throws SAXPathException;

    /**
     * Receives a prefix together with its associated name as two separate strings.
     */
    void addNamespace(String prefix, String name)
            throws SAXPathException;

    void addNumber(int type)
            throws SAXPathException;

    void startPredicateList()
            throws SAXPathException;

    void endPredicateList()
            throws SAXPathException;

    /**
     * Has no matching start method, unlike most of the callbacks above.
     */
    void finishParse()
            throws SAXPathException;
}
