/*
 * Callback that receives a changed value of any type.
 */
package events;

public interface ChangeListener {
    void onChanged(Object value);
}
