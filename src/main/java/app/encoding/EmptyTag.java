/*
 * Tagged value that resets to the constructed tag with empty data and length zero.
 */
package app.encoding;

public final class EmptyTag extends TaggedValue {
	@Override
	public void reset() throws Exception
	{
		this.tag = TAG_CONSTRUCTED;
		this.data = new byte[0];
		this.length = (byte)0;
	}
}
