/*
 * Lets a caller set, as a string, how elliptic-curve points are formatted.
 */
package app.crypto.keys;

public interface PointFormatSetter
{
    public void setPointFormat(String pointFormat);
}
