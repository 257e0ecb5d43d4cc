/*
 * Replays one of two composable calls with a new composer: kind 0 calls
 * ColorSchemePicker.optionRow and kind 1 calls LabelChip.show. Each constructor fixes kind and
 * fills the shared Object slots with the types its call needs, and invoke casts them back in the
 * matching branch. Both branches force bit 1 into changedFlags and pass defaultFlags through
 * untouched.
 */
package app.style2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.ChipColors;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import app.ui.LabelChip;

import app.style2.ColorSchemePicker;

/**
 * One class serves two call shapes: kind 0 replays optionSettings, and kind 1 replays
 * LabelChip.show. The Object fields hold different types depending on kind.
 */
public final class OptionRowRestart implements Function2 {
    /**
     * Caller's changed bits; bit 1 is added at replay, so a stored 4 goes in as
     * updateChangedFlags(5).
     */
    public final int changedFlags;
    /**
     * Default-argument bits, handed to either call exactly as stored.
     */
    public final int defaultFlags;
    public final Object imageOrPadding;
    /**
     * Either 0 or 1, set only by the constructors and final, so the slot types always match the
     * branch invoke takes.
     */
    public final int kind;
    public final Object labelOrPalette;
    public final Object onSelectOrTextStyle;
    public final Object painterOrNode;
    public final float size;
    public final String text;
    public final Object subtitleOrModifier;

    /**
     * Kind 0 puts the painter, callback, image vector and two strings into the painter, onSelect,
     * image, label and subtitle slots. optionRow receives them back in this parameter order.
     */
    public OptionRowRestart(String str, Painter painter, float f, Function1 valueCallback, ImageVector imageProvider, String str2, String str3, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.text = str;
        this.painterOrNode = painter;
        this.size = f;
        this.onSelectOrTextStyle = valueCallback;
        this.imageOrPadding = imageProvider;
        this.labelOrPalette = str2;
        this.subtitleOrModifier = str3;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public OptionRowRestart(ChipColors palette, String str, Modifier modifierChain, Shape modifierNode, TextStyle textStyleHolder, float f, PaddingValues paddingValues, int changedFlags, int defaultFlags) {
        // Kind 1 stores a ChipColors, a modifier chain, a node, a text style and padding in the
        // shared slots.
        this.kind = 1;
        this.labelOrPalette = palette;
        this.text = str;
        this.subtitleOrModifier = modifierChain;
        this.painterOrNode = modifierNode;
        this.onSelectOrTextStyle = textStyleHolder;
        this.size = f;
        this.imageOrPadding = paddingValues;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Any kind other than 0 takes the chip branch, and only the second constructor sets a
        // value other than 0.
        switch (this.kind) {
            case 0:
                String str = this.text;
                Painter painter = (Painter) this.painterOrNode;
                float f = this.size;
                Function1 valueCallback = (Function1) this.onSelectOrTextStyle;
                ImageVector imageProvider = (ImageVector) this.imageOrPadding;
                String str2 = (String) this.labelOrPalette;
                String str3 = (String) this.subtitleOrModifier;
                int i = this.defaultFlags;
                // optionRow takes the composer after the seven captured values and before both
                // flag words.
                ColorSchemePicker.optionRow(str, painter, f, valueCallback, imageProvider, str2, str3, composer, iUpdateChangedFlags, i);
                break;
            default:
                ChipColors palette = (ChipColors) this.labelOrPalette;
                String str4 = this.text;
                Modifier modifierChain = (Modifier) this.subtitleOrModifier;
                Shape modifierNode = (Shape) this.painterOrNode;
                TextStyle textStyleHolder = (TextStyle) this.onSelectOrTextStyle;
                float f2 = this.size;
                PaddingValues paddingValues = (PaddingValues) this.imageOrPadding;
                int i2 = this.defaultFlags;
                // LabelChip.show has the same layout: seven captured values, then the composer,
                // then the two flag words.
                LabelChip.show(palette, str4, modifierChain, modifierNode, textStyleHolder, f2, paddingValues, composer, iUpdateChangedFlags, i2);
                break;
        }
        return Unit.INSTANCE;
    }
}
