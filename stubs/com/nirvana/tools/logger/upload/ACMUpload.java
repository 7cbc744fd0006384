// Stand-in for the utility library bundled with the carrier one-click login SDK (com.nirvana.tools).
package com.nirvana.tools.logger.upload;

import com.nirvana.tools.logger.model.ACMRecord;

import java.util.List;

/**
 * Uploads a batch of records; true when the server took them.
 */
public interface ACMUpload<T extends ACMRecord> {

    boolean upload(List<T> list);
}
