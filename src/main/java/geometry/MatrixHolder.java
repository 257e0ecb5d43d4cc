package geometry;

/** Tink's Ed25519 XYZ point (package-private in Tink): three field elements of ten limbs each. */
public final class MatrixHolder {
    public final int kind;
    /**
     * Each coordinate starts as ten zeroed limbs and is typed Object, so it can be replaced.
     */
    public Object first = new long[10];
    public Object second = new long[10];
    public Object third = new long[10];

    public MatrixHolder(int kind) {
        this.kind = kind;
    }
}
