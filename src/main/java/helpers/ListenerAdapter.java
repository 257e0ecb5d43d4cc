package helpers;

/** R8 lambda group: the listener MultiTypeHolder (kind 12) registers, holding its owner. */
public final class ListenerAdapter {
    public final int kind;
    /**
     * Kept so the listener can reach its owner when it is called.
     */
    public final Object owner;

    public ListenerAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
