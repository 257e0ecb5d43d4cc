/*
 * Shared Paint with flags 3: ANTI_ALIAS_FLAG (1) plus FILTER_BITMAP_FLAG (2).
 */
package image.cache;

import android.graphics.Paint;

public abstract class DrawingDefaults {
    public static final Paint DEFAULT_PAINT = new Paint(3);
}
