/*
 * Extension with no members; BuildJobsTest expects it as the only extension loaded.
 */
package providers;

import extensions.Extension;

public class DefaultExtension implements Extension {
}
