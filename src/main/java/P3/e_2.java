/*
 * A RelativeLayout created from a Context only, adding no behavior of its own.
 */
package P3;

import android.content.Context;
import android.widget.RelativeLayout;

public final class e_2 extends RelativeLayout {
    public e_2(Context context) {
        super(context);
    }
}
