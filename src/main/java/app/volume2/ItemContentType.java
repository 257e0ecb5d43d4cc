/*
 * Function from an item position to null. For every variant it casts the argument to Number, looks
 * that position up in the captured list and discards the element. A non-Number argument throws
 * ClassCastException, and a position outside the list throws from List.get.
 */
package app.volume2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemContentType implements kotlin.jvm.functions.Function1 {
    /**
     * Selects a switch branch; all seven branches do the same thing.
     */
    public final int variant;
    public final List items;

    public ItemContentType(int variant, List list) {
        this.variant = variant;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        List list;
        int position;
        switch (this.variant) {
            case 0:
                position = ((Number) obj).intValue();
                list = this.items;
                break;
            case 1:
                position = ((Number) obj).intValue();
                list = this.items;
                break;
            case 2:
                position = ((Number) obj).intValue();
                list = this.items;
                break;
            case 3:
                position = ((Number) obj).intValue();
                list = this.items;
                break;
            case 4:
                position = ((Number) obj).intValue();
                list = this.items;
                break;
            case 5:
                position = ((Number) obj).intValue();
                list = this.items;
                break;
            default:
                position = ((Number) obj).intValue();
                list = this.items;
                break;
        }
        list.get(position);
        // Each position yields the same null result.
        return null;
    }
}
