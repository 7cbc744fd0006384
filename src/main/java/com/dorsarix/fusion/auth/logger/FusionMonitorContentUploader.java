/*
 * Delegates the built JSON array to whichever DorsarixFusionUploader is currently set, returning
 * false when none is.
 */
package com.dorsarix.fusion.auth.logger;

import com.nirvana.tools.logger.model.ACMMonitorRecord;

public class FusionMonitorContentUploader extends AbstractFusionContentUploader<ACMMonitorRecord> {
    @Override
    public boolean uploadContent(String content) {
        DorsarixFusionUploader current = uploader;
        if (current != null) {
            return current.uploadContent(content);
        }
        return false;
    }
}
