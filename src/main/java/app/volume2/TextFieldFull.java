package app.volume2;

import com.google.android.gms.internal.measurement.X1_2;

import java.util.List;
import java.util.Map;

import app.events.MediaListener;
import app.style.StyleSettings;

/**
 * Restart lambda for X1_2.b. It carries every captured argument plus three change-flag words,
 * because that call has too many parameters to fit in one word.
 */
public final class TextFieldFull implements H8.e_2 {

    public final k0.p_2 modifier;

    public final H8.a_2 suffix;

    public final int changed;

    public final Map entries;
    public final boolean focused;

    public final H8.a_2 trailing;

    public final String placeholder;
    public final H8.a_2 leading;

    public final List items;
    public final boolean readOnly;

    public final r0.f_2 visual;
    public final int changed2;

    public final boolean enabled;

    public final H8.a_2 onClick;
    public final String label;
    public final int changed1;

    public final H8.a_2 prefix;

    public final H8.a_2 decoration;
    public final MediaListener listener;

    public final boolean error;

    public final H8.a_2 container;

    public final String supporting;

    public final float alpha;

    public final H8.e_2 content2;

    public final StyleSettings style;

    public final boolean singleLine;

    public final H8.c_2 onValueChange;

    public TextFieldFull(k0.p_2 modifier, List items, H8.e_2 content2, Map entries, H8.a_2 onClick, boolean enabled, boolean focused, StyleSettings style, boolean readOnly, String label, H8.a_2 trailing, boolean singleLine, String placeholder, String supporting, r0.f_2 visual, float alpha, boolean error, H8.c_2 onValueChange, H8.a_2 leading, H8.a_2 prefix, H8.a_2 suffix, MediaListener listener, H8.a_2 container, H8.a_2 decoration, int changed, int changed1, int changed2) {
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
        Y.o_2 composer = (Y.o_2) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced only in the first flag word; the other two words are passed through the
        // same conversion without it.
        int changed = Y.b_2.B(this.changed | 1);
        int changed1 = Y.b_2.B(this.changed1);
        int changed2 = Y.b_2.B(this.changed2);
        H8.a_2 suffixAction = this.suffix;
        H8.a_2 prefixAction = this.prefix;
        X1_2.b(this.modifier, this.items, this.content2, this.entries, this.onClick, this.enabled, this.focused, this.style, this.readOnly, this.label, this.trailing, this.singleLine, this.placeholder, this.supporting, this.visual, this.alpha, this.error, this.onValueChange, this.leading, prefixAction, suffixAction, this.listener, this.container, this.decoration, composer, changed, changed1, changed2);
        return t8.z_2.a;
    }
}
