/*
 * A load result that found something, recording the value, its index (the second argument) and its
 * rank (the third).
 */
package app.flow;

public final class Located extends LoadState {
    public final int index;
    public final Object value;

    public Located(Object obj, int i, int i2) {
        super(i2);
        this.value = obj;
        this.index = i;
    }
}
