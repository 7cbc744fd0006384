package client;

/**
 * Opens the connections of a client built by ClientBuilder.
 */
public interface ConnectionManager {
}
