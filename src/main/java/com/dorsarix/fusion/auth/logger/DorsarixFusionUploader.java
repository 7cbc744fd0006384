package com.dorsarix.fusion.auth.logger;

/**
 * Sends a JSON array of monitor records; true when the server took them.
 */
public interface DorsarixFusionUploader {

    boolean uploadContent(String content);
}
