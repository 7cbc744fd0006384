/*
 * Stand-in for the split-install plugin library repackaged into the mediation SDK (Qigsaw). No plugin
 * module exists in this app: the SDK's classes and resources are the app's own, so no split is ever
 * loaded; split configs and the files they name are still read and stored as given.
 */
package com.elravo.plugin.api.download;

/** One split file to download: where from, where to. */
public class DownloadRequest {

    private final String url;
    private final String fileDir;
    private final String fileName;

    public DownloadRequest(String url, String fileDir, String fileName) {
        this.url = url;
        this.fileDir = fileDir;
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public String getFileDir() {
        return fileDir;
    }

    public String getFileName() {
        return fileName;
    }
}
