/*
 * Accumulates usage tallies by category that can be combined from another instance.
 */
package counters;

public final class UsageCounters {
    public int total;
    public int count;
    public int errors;
    public int retries;
    public int skipped;
    public int ignored;
    public int peak;

    /**
     * Adds each tally from other but keeps the larger peak rather than summing it; sums wrap on
     * int overflow.
     */
    public void merge(UsageCounters other) {
        total += other.total;
        count += other.count;
        errors += other.errors;
        retries += other.retries;
        skipped += other.skipped;
        ignored += other.ignored;
        peak = Math.max(peak, other.peak);
    }

    public synchronized void flush() {
    }
}
