/*
 * A load result with no value; notFound is a shared instance with rank -1.
 */
package app.flow;

public final class Missing extends LoadState {
    public static final Missing notFound = new Missing(-1);

    public Missing(int i) {
        super(i);
    }
}
