package app.ui2;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.internal.StylePreview;
import app.media.MediaListener;
import app.style.StyleSettings;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * Re-invokes StylePreview.render with the arguments captured at construction. Only the
 * composer changes between calls.
 */
public final class AnimatedMediaPanelRestart implements Function2 {
    public final Function0 $action;
    public final Function2 $content;
    public final boolean $enabled;
    public final boolean $expandable;
    public final Function0 $extra;
    public final Function0 $group;
    public final boolean $horizontal;
    public final StyleSettings $item;
    public final Function0 $label;
    public final int $par;
    public final int $par0;
    public final List $scale;
    public final boolean $selected;
    public final String $text;
    public final MediaListener $tint;
    public final Map $track;
    public final Function0 $value;
    public final Modifier $weight;

    public AnimatedMediaPanelRestart(Modifier weight, boolean enabled, List scale, Function2 content, Map track, Function0 group, boolean horizontal, boolean expandable, StyleSettings item, boolean selected, String text, Function0 label, Function0 value, Function0 extra, MediaListener tint, Function0 action, int par, int par0) {
        this.$weight = weight;
        this.$enabled = enabled;
        this.$scale = scale;
        this.$content = content;
        this.$track = track;
        this.$group = group;
        this.$horizontal = horizontal;
        this.$expandable = expandable;
        this.$item = item;
        this.$selected = selected;
        this.$text = text;
        this.$label = label;
        this.$value = value;
        this.$extra = extra;
        this.$tint = tint;
        this.$action = action;
        this.$par = par;
        this.$par0 = par0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The Integer argument is unboxed but not used, so a null there throws.
        num.intValue();
        // The low bit is forced on for the first flag value before conversion. The second value is
        // converted as given.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$par | 1);
        int i2 = this.$par0;
        int i3 = RecomposeScopeImplKt.updateChangedFlags(i2);
        // Arguments must stay in render's parameter order. Several share a type (Function0,
        // boolean), so a swap still compiles.
        StylePreview.render(this.$weight, this.$enabled, this.$scale, this.$content, this.$track, this.$group, this.$horizontal, this.$expandable, this.$item, this.$selected, this.$text, this.$label, this.$value, this.$extra, this.$tint, this.$action, composer, i, i3);
        return Unit.INSTANCE;
    }
}
