/*
 * The base type for load results, each carrying an integer rank that is fixed when it is built.
 */
package app.flow;

public abstract class LoadState {
    public final int rank;

    public LoadState(int i) {
        this.rank = i;
    }
}
