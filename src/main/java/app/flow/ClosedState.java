package app.flow;

/**
 * The final state: once the store is closed no later state follows, so it ranks above every other.
 */
public final class ClosedState extends LoadState {
    public ClosedState() {
        // No int rank exceeds Integer.MAX_VALUE, so nothing ranks above closed.
        super(Integer.MAX_VALUE);
    }
}
