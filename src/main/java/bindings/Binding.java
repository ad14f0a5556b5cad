/*
 * Declares an empty interface with no methods.
 */
package bindings;

public interface Binding {
}
