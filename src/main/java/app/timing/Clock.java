/*
 * Reads System.nanoTime once, when the class is first initialized, and fixes baseIndex at zero.
 */
package app.timing;

public abstract class Clock {
    public static final int baseIndex;
    public static final long startNanos;

    static {
        startNanos = System.nanoTime();
        baseIndex = 0;
    }
}
