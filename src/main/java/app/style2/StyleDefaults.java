package app.style2;

import app.anim.AnimationSpec;

/**
 * Two shared AnimationSpec constants built once, when the class first loads, from the thin and
 * bold dialog contents.
 */
public abstract class StyleDefaults {
    public static final AnimationSpec thinStyle;
    public static final AnimationSpec boldStyle;

    static {
        StyleEditDialogContent styleEditDialogContent = StyleEditDialogContent.thinContent;
        thinStyle = new AnimationSpec(-383922706, styleEditDialogContent, false);
        StyleEditDialogContent styleEditDialogContent2 = StyleEditDialogContent.boldContent;
        boldStyle = new AnimationSpec(-1867684004, styleEditDialogContent2, false);
    }
}
