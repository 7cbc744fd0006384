package tracking;

/**
 * Provider used until another one is set.
 */
public class DefaultProvider implements MainProvider {
}
