/*
 * Empty interface; MessageChannel passes its instance along with every handler registration.
 */
package tasks;

public interface WorkQueue {
}
