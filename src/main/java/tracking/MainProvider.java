package tracking;

/**
 * The main provider handed out by RegistryHolder.
 */
public interface MainProvider {
}
