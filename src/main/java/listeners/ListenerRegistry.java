package listeners;

/** Something MultiTypeHolder (kind 12) registers a listener with. */
public interface ListenerRegistry {
    /**
     * Takes Object, so the registry decides which listener types it accepts.
     */
    void addListener(Object listener);
}
