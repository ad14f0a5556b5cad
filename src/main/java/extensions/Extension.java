/*
 * Empty interface, implemented by providers.DefaultExtension without adding members.
 */
package extensions;

public interface Extension {
}
