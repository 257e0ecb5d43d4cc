/*
 * Single no-argument callback, invoked through onForeground.
 */
package notification.api;

public interface ForegroundListener {
    void onForeground();
}
