/*
 * Empty interface typing Selector's strategy field; Example overrides toString to print it.
 */
package selection;

public interface SelectorStrategy {
}
