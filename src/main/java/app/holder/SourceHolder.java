package app.holder;

import app.source.SourceData;

/**
 * Wraps one SourceData reference fixed at construction.
 */
public final class SourceHolder {
    public final SourceData source;

    public SourceHolder(SourceData source) {
        this.source = source;
    }
}
