// Stand-in for androidx.core's Insets (AAR-only library).
package androidx.core.graphics;

public final class Insets {
    public final int left, top, right, bottom;

    /**
     * This constructor is public in this stub, unlike androidx.core's Insets, which keeps it
     * private and is built with Insets.of.
     */
    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
