/*
 * Class initialization fixes defaultIndex at zero and creates four ThreadLocal instances, which
 * are held in a local array.
 */
package app.timing;

public abstract class ThreadLocalPool {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal<>();
        }
    }
}
