/*
 * Declares an empty interface with no methods.
 */
package usecase;

public interface EventCallback {
}
