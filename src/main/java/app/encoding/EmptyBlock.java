/*
 * Block that resets to zero length and an empty data array.
 */
package app.encoding;

public final class EmptyBlock extends ByteBlock {
	
	public EmptyBlock() {
	
	}

	@Override
	public void reset()
	{
		this.length = 0;
		this.data = new byte[0];
	}
}
