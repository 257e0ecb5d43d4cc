/*
 * Wraps a single object reference that is set once in the constructor and never reassigned.
 */
package app.holder;

public final class SourceHolder {
    public final Object source;

    public SourceHolder(Object source) {
        this.source = source;
    }
}
