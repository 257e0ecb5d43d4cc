package app.volume2;

import app.panel.PanelParts;

import java.util.List;
import java.util.Map;

import app.media.MediaListener;
import app.style.StyleSettings;

/**
 * Restart lambda for PanelParts.mediaPanel. It carries every captured argument plus three change-flag words,
 * because that call has too many parameters to fit in one word.
 */
public final class TextFieldFull implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.Modifier modifier;

    public final kotlin.jvm.functions.Function0 suffix;

    public final int changed;

    public final Map entries;
    public final boolean focused;

    public final kotlin.jvm.functions.Function0 trailing;

    public final String placeholder;
    public final kotlin.jvm.functions.Function0 leading;

    public final List items;
    public final boolean readOnly;

    public final androidx.compose.ui.graphics.ImageBitmap visual;
    public final int changed2;

    public final boolean enabled;

    public final kotlin.jvm.functions.Function0 onClick;
    public final String label;
    public final int changed1;

    public final kotlin.jvm.functions.Function0 prefix;

    public final kotlin.jvm.functions.Function0 decoration;
    public final MediaListener listener;

    public final boolean error;

    public final kotlin.jvm.functions.Function0 container;

    public final String supporting;

    public final float alpha;

    public final kotlin.jvm.functions.Function2 content2;

    public final StyleSettings style;

    public final boolean singleLine;

    public final kotlin.jvm.functions.Function1 onValueChange;

    public TextFieldFull(androidx.compose.ui.Modifier modifier, List items, kotlin.jvm.functions.Function2 content2, Map entries, kotlin.jvm.functions.Function0 onClick, boolean enabled, boolean focused, StyleSettings style, boolean readOnly, String label, kotlin.jvm.functions.Function0 trailing, boolean singleLine, String placeholder, String supporting, androidx.compose.ui.graphics.ImageBitmap visual, float alpha, boolean error, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function0 leading, kotlin.jvm.functions.Function0 prefix, kotlin.jvm.functions.Function0 suffix, MediaListener listener, kotlin.jvm.functions.Function0 container, kotlin.jvm.functions.Function0 decoration, int changed, int changed1, int changed2) {
        this.modifier = modifier;
        this.items = items;
        this.content2 = content2;
        this.entries = entries;
        this.onClick = onClick;
        this.enabled = enabled;
        this.focused = focused;
        this.style = style;
        this.readOnly = readOnly;
        this.label = label;
        this.trailing = trailing;
        this.singleLine = singleLine;
        this.placeholder = placeholder;
        this.supporting = supporting;
        this.visual = visual;
        this.alpha = alpha;
        this.error = error;
        this.onValueChange = onValueChange;
        this.leading = leading;
        this.prefix = prefix;
        this.suffix = suffix;
        this.listener = listener;
        this.container = container;
        this.decoration = decoration;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced only in the first flag word; the other two words are passed through the
        // same conversion without it.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        kotlin.jvm.functions.Function0 suffixAction = this.suffix;
        kotlin.jvm.functions.Function0 prefixAction = this.prefix;
        PanelParts.mediaPanel(this.modifier, this.items, this.content2, this.entries, this.onClick, this.enabled, this.focused, this.style, this.readOnly, this.label, this.trailing, this.singleLine, this.placeholder, this.supporting, this.visual, this.alpha, this.error, this.onValueChange, this.leading, prefixAction, suffixAction, this.listener, this.container, this.decoration, composer, changed, changed1, changed2);
        return kotlin.Unit.INSTANCE;
    }
}
