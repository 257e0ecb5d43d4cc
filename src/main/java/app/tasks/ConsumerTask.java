/*
 * Packages a consumer and one value as a Runnable, so the hand-off can be queued and run later.
 */
package app.tasks;

import androidx.core.util.Consumer;

public final class ConsumerTask implements Runnable {
    public final int index;
    public final Consumer<Object> callback;
    public final Object value;

    public ConsumerTask(Consumer<Object> mediaLabelContent, Object consentParcel, int index) {
        this.index = index;
        this.callback = mediaLabelContent;
        this.value = consentParcel;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                // Each run call passes the same stored value again; a null callback throws
                // NullPointerException here.
                this.callback.accept(this.value);
                return;
            default:
                this.callback.accept(this.value);
                return;
        }
    }
}
