/*
 * Gives the action id and the URL of a button result.
 */
package notification.api;

public interface ButtonResult {
    String getActionId();
    String getUrl();
}
