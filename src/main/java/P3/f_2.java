/*
 * One process-wide WeakHashMap whose entries vanish once their keys become unreachable elsewhere.
 */
package P3;

import java.util.WeakHashMap;

public abstract class f_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
