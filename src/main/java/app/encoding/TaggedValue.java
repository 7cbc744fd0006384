/*
 * Base for tag-length-value items; subclasses set tag, length and data in reset, and each field
 * stays unset until then.
 */
package app.encoding;

public abstract class TaggedValue {

	public static final byte TAG_CONSTRUCTED = 2;
    public static final byte TAG_PRIMITIVE = 1;

    public byte length;
    public byte[] data;

	public abstract void reset() throws Exception;
	
	public byte tag;
}
