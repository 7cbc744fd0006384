/*
 * Tagged value carrying a string as primitive-tagged UTF-8 bytes.
 */
package app.encoding;

public final class StringTag extends TaggedValue
{
    public final String text;

    public StringTag(String text) {
        this.text = text;
    }
	
	@Override
	public void reset() throws Exception
	{
        this.tag = TAG_PRIMITIVE;
        this.data = this.text.getBytes("UTF-8");
        // The UTF-8 byte count is cast to byte, so 200 bytes is stored as -56, and counts above
        // 255 wrap.
        this.length = (byte)this.data.length;
    }
}
