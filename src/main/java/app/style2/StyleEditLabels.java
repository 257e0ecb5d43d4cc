package app.style2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The style editor's two ComposableLambdas, built once when the class first loads: the back
 * button's "Cancel" label and the snackbar placeholder.
 */
public abstract class StyleEditLabels {
    public static final ComposableLambda cancelLabel;
    public static final ComposableLambda snackbarPlaceholder;

    static {
        // Built once per process and shared by every composition. The false argument marks each
        // lambda as untracked, and their blocks capture nothing.
        cancelLabel = ComposableLambdaKt.composableLambdaInstance(-383922706, false, StyleEditDialogContent.thinContent);
        snackbarPlaceholder = ComposableLambdaKt.composableLambdaInstance(-1867684004, false, StyleEditDialogContent.boldContent);
    }
}
