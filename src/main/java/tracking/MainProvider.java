package tracking;

/**
 * The main provider handed out by AdParams.
 */
public interface MainProvider {
}
