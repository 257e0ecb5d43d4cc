/*
 * Read-only view of a notification action button's icon, id and text.
 */
package notification.api;

public interface ActionButton {
    String getIcon();
    String getId();
    String getText();
}
