package refs;

import java.lang.ref.Reference;

/** A growable buffer of references (R8-merged holder of an array). */
public final class ReferenceBuffer {
    public Reference[] items;
    /**
     * Starts at 0 whatever the array holds.
     */
    public int size;

    /**
     * Keeps the given array itself rather than a copy.
     */
    public ReferenceBuffer(Reference[] items) {
        this.items = items;
    }
}
