package app.style2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Two shared AnimationSpec constants built once, when the class first loads, from the thin and
 * bold dialog contents.
 */
public abstract class StyleDefaults {
    public static final ComposableLambda thinStyle;
    public static final ComposableLambda boldStyle;

    static {
        StyleEditDialogContent styleEditDialogContent = StyleEditDialogContent.thinContent;
        thinStyle = ComposableLambdaKt.composableLambdaInstance(-383922706, false, styleEditDialogContent);
        StyleEditDialogContent styleEditDialogContent2 = StyleEditDialogContent.boldContent;
        boldStyle = ComposableLambdaKt.composableLambdaInstance(-1867684004, false, styleEditDialogContent2);
    }
}
