package app.internal;

/** Tink's Ed25519 PartialXYZT (package-private in Tink): a point's coordinates and its T factor. */
public final class PointState {
    public Object coords;
    public Object factor;

    public PointState(Object coords, Object factor) {
        this.coords = coords;
        this.factor = factor;
    }
}
