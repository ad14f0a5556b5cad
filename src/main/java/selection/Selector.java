/*
 * Immutable four-field value that CameraHelper.mergeOptions combines field by field. It has no
 * equals, so comparisons are by identity, and in OptionConfigTest the first bundle's null fields
 * and mode 0 give way to the second's values.
 */
package selection;

import common.Filter;

public final class Selector {
    public final SelectorStrategy strategy;
    public final SelectorPolicy policy;
    public final Filter filter;
    public final int mode;

    public Selector(SelectorStrategy strategy, SelectorPolicy policy, Filter filter, int mode) {
        this.strategy = strategy;
        this.policy = policy;
        this.filter = filter;
        this.mode = mode;
    }
}
