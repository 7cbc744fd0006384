package app.sdk.core.config;

/**
 * The empty config object a web page gets (as JSON "{}") when a call has no data to answer with.
 */
public class AppConfigData {
}
