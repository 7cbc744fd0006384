package client;

/**
 * Opens the connections of a client built by AdLoader.
 */
public interface ConnectionManager {
}
