/*
 * A FrameLayout created from a Context only, exposing setters for an ImageView scale type and a
 * MediaContent.
 */
package P3;

import com.google.android.gms.ads.MediaContent;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class b_2 extends FrameLayout {
    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }

    public void setMediaContent(MediaContent mediaContent) {
    }

    public b_2(Context context) {
        super(context);
    }
}
