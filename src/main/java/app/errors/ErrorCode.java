package app.errors;

/**
 * Why a download failed, as the download manager reports it to its listeners.
 */
public class ErrorCode {
}
