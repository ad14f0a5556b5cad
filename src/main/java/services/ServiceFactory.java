/*
 * Empty interface, implemented by DefaultServiceFactory without adding members.
 */
package services;

public interface ServiceFactory {
}
