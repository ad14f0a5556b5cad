/*
 * Empty class whose instances FrameEntry carries; tests compare them by identity.
 */
package frames;

public class FrameData {
}
