/*
 * Empty interface that types the filter field of Selector and SelectorBuilder.
 */
package common;

public interface Filter {
}
