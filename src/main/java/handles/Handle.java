/*
 * Declares an empty interface with no methods or constants.
 */
package handles;

public interface Handle {
}
