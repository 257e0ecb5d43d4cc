/*
 * Single no-argument callback, invoked through onClick.
 */
package notification.api;

public interface ClickListener {
    void onClick();
}
