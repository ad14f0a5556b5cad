/*
 * ServiceFactory with no members; BuildJobsTest expects it as the only service loaded.
 */
package providers;

import services.ServiceFactory;

public class DefaultServiceFactory implements ServiceFactory {
}
