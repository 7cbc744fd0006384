package app.optimize.model;

/**
 * One candidate the optimisation picks from: its score, kind, flag, level and weight, and the
 * label that names it.
 */
public interface OptItem {

    /** Below 0 when the candidate did not qualify. */
    int score();

    int kind();

    int flag();

    int level();

    int weight();

    String label();
}
