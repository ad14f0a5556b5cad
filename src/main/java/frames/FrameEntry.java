/*
 * Immutable holder of an int and a FrameData, both fixed by the constructor.
 */
package frames;

public class FrameEntry {
    public final int n;
    public final FrameData data;

    public FrameEntry(int n, FrameData data) {
        this.n = n;
        this.data = data;
    }
}
