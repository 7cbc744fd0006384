/*
 * Base for variable-length blocks whose length byte and data array are filled in by reset before
 * encoding.
 */
package app.encoding;

public abstract class ByteBlock {

	public abstract void reset();
	
	public byte length;
	public byte[] data;
}
