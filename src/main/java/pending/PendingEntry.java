/*
 * Immutable holder of an int and a PendingData, both fixed by the constructor.
 */
package pending;

public class PendingEntry {
    public final int n;
    public final PendingData data;

    public PendingEntry(int n, PendingData data) {
        this.n = n;
        this.data = data;
    }
}
