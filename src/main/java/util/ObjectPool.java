package util;

import java.util.ArrayList;

/** A pool of reusable objects (R8 class merge; kind as R8 numbered it). */
public final class ObjectPool {
    /**
     * items starts empty, and nothing here bounds how many objects it holds.
     */
    public final int kind;
    public final ArrayList<Object> items = new ArrayList<>();

    public ObjectPool(int kind) {
        this.kind = kind;
    }
}
