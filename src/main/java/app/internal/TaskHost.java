package app.internal;

/** The host MultiTypeHolder (kind 12) keeps beside its listener set. */
public interface TaskHost {
}
