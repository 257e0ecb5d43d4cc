/*
 * Single-method callback that takes no arguments and returns nothing, called to signal a change.
 */
package app.listen;

public interface Listener {
    void onChange();
}
