package events;

import j5.o_2;

/**
 * One abstract method, so a lambda can implement it.
 */
public interface ChangeListener {
    void onChanged(o_2 value);
}
