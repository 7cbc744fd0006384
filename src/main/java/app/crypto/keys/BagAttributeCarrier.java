package app.crypto.keys;

import java.util.Enumeration;

import app.attributes.AppInfo;
import app.attributes.Version;

/**
 * Attributes are keyed by Version. The key list is a raw Enumeration.
 */
public interface BagAttributeCarrier
{

    void setBagAttribute(Version oid, AppInfo attribute);

    AppInfo getBagAttribute(Version oid);

    Enumeration getBagAttributeKeys();
}
