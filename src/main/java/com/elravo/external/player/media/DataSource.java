/*
 * Random-access byte source with positioned reads, a close step and a known total size.
 */
package com.elravo.external.player.media;

import java.io.IOException;

public interface DataSource {
	int read(long position, byte[] buffer, int offset, int size) throws IOException;
	void close() throws IOException;
	long getSize();
}
