package com.elravo.external.download.download.downloader.impl;

/**
 * How a worker reaches the file on the next attempt: through the original (referer) url instead
 * of the task url, with the Referer header, and with the SDK user agent. All off at first.
 */
public class WorkerConfig {

    public boolean useOriginUrl;
    public boolean useRefer;
    public boolean useProxy;

    public WorkerConfig copy() {
        WorkerConfig copy = new WorkerConfig();
        copy.useOriginUrl = useOriginUrl;
        copy.useRefer = useRefer;
        copy.useProxy = useProxy;
        return copy;
    }
}
