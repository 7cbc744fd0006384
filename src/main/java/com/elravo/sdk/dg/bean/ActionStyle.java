/*
 * Pair of style and action strings whose toString renders them as a small JSON-style object.
 */
package com.elravo.sdk.dg.bean;

public class ActionStyle {
    public String style;
    public String action;

    public ActionStyle() {
    }

    public ActionStyle(String style, String action) {
        this.style = style;
        this.action = action;
    }

    @Override
    public String toString() {
        // Values are appended as they are, so a null field prints as null inside the quotes.
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("\"action\": \"").append(action);
        sb.append("\",\"style\": \"").append(style);
        sb.append("\"}");
        return sb.toString();
    }
}
