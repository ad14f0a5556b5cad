/*
 * Empty class whose instances PendingEntry carries; tests compare them by identity.
 */
package pending;

public class PendingData {
}
