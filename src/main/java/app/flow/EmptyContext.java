package app.flow;

public final class EmptyContext implements y8.i_2 {
    /**
     * One shared instance, and the class carries no state.
     */
    public static final EmptyContext instance = new EmptyContext();
}
