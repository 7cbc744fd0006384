/*
 * Event logged under the KEY_EVENT type, adding no extra fields.
 */
package com.elravo.sdk.common.model;

public class SimpleEvent extends EventData {
    public SimpleEvent(String eventCt, String eventAc) {
        super(KEY_EVENT, eventCt, eventAc);
    }
}
