package app.volume2;

import com.google.android.gms.internal.measurement.E1_2;
import com.google.android.gms.internal.measurement.X1_2;

/**
 * Restart lambda. Index 0 re-invokes X1_2.g, and any other index re-invokes E1_2.a.
 */
public final class ToggleContent implements kotlin.jvm.functions.Function2 {
    public final int index;

    public ToggleContent(androidx.compose.ui.Modifier style, kotlin.jvm.functions.Function0 onClick, int count, int index) {
        this.index = index;
        this.style = style;
        this.onClick = onClick;
        this.count = count;
    }

    public final androidx.compose.ui.Modifier style;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int count;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Sets bit 1 of the captured flags to force recomposition.
                int composerParam = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(count | 1);
                X1_2.g(style, onClick, composer, composerParam);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int composerParam = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(count | 1);
                E1_2.a(style, onClick, composer, composerParam);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
