/*
 * Copies a Selector's four fields into a builder whose public fields stay writable. from copies
 * references, so the strategy, policy and filter objects are shared with the source Selector, and
 * a null selector throws NullPointerException at the first read.
 */
package builders;

import common.Filter;

import selection.Selector;
import selection.SelectorPolicy;
import selection.SelectorStrategy;

public class SelectorBuilder {
    public SelectorStrategy strategy;
    public SelectorPolicy policy;
    public Filter filter;
    public int mode;

    public static SelectorBuilder from(Selector selector) {
        SelectorBuilder builder = new SelectorBuilder();
        builder.strategy = selector.strategy;
        builder.policy = selector.policy;
        builder.filter = selector.filter;
        builder.mode = selector.mode;
        return builder;
    }
}
