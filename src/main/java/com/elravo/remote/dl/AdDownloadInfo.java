/*
 * Mutable record of one download: file name, storage path, source url, and start and end times as
 * longs.
 */
package com.elravo.remote.dl;

public class AdDownloadInfo {

    public String fileName;
    public String path;
    public long startTime;
    public long endTime;
    public String url;
}
