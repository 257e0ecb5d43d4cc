/*
 * Value holding a decoded BitmapDrawable and whether it was sampled; equality and hashing use both
 * fields, with the drawable compared by its own equals.
 */
package image.cache;

import android.graphics.drawable.BitmapDrawable;

public final class DrawableResult {
    public final BitmapDrawable drawable;
    public final boolean isSampled;

    public DrawableResult(BitmapDrawable bitmapDrawable, boolean isSampled) {
        this.drawable = bitmapDrawable;
        this.isSampled = isSampled;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof DrawableResult) {
            DrawableResult drawableResult = (DrawableResult) o;
            if (this.drawable.equals(drawableResult.drawable) && this.isSampled == drawableResult.isSampled) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // Example: a drawable hash of 10 with isSampled true gives 10 * 31 + 1231 = 1541.
        return (this.drawable.hashCode() * 31) + Boolean.hashCode(this.isSampled);
    }
}
