/*
 * Single no-argument callback, invoked through onChange.
 */
package notification.api;

public interface ChangeListener {
    void onChange();
}
