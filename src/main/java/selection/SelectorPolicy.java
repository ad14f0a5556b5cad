/*
 * Empty interface typing Selector's policy field; tests check it only by identity.
 */
package selection;

public interface SelectorPolicy {
}
