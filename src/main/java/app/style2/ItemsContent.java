/*
 * Supplies the per-item body of a lazy list of colour swatches. For each index it unboxes the
 * colour, marks it selected when it equals selectedColor, and draws it through
 * ColorSchemePicker.colorSwatch with a remembered ColorPickAction as the click action.
 */
package app.style2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.style2.ULongBox;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;

import app.style2.ColorSchemePicker;

import java.util.List;

public final class ItemsContent implements Function4 {
    public final List colors;
    public final long selectedColor;
    public final Function1 onColorSelected;

    public ItemsContent(List list, long j, Function1 valueCallback) {
        this.colors = list;
        this.selectedColor = j;
        this.onColorSelected = valueCallback;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // Record whether the scope and index arguments changed
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composer.changed(iIntValue) ? 32 : 16;
        }
        Composer composerImpl = composer;
        // The body is skipped only when the flags masked with 147 equal 146, meaning scope
        // unchanged (2), index unchanged (16), bit 128 set and bit 1 clear. So 146 skips, while
        // 148 (scope changed) and 147 (bit 1 set) run.
        if (composerImpl.shouldExecute((iIntValue2 & 147) != 146, iIntValue2 & 1)) {
            // colors holds boxed values, so the item at the index is unboxed to a raw long; an
            // index outside the list makes get throw.
            long j = ULongBox.value(this.colors.get(iIntValue));
            composerImpl.startReplaceGroup(-1274204715);
            boolean z = j == this.selectedColor;
            composerImpl.startReplaceGroup(-41099211);
            Function1 valueCallback = this.onColorSelected;
            boolean zChanged = composerImpl.changed(valueCallback) | composerImpl.changed(j);
            Object objRememberedValue = composerImpl.rememberedValue();
            // A new ColorPickAction with index 0 is stored when the callback or colour changed or
            // nothing is remembered yet; otherwise the stored one is reused.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ColorPickAction(valueCallback, j, 0);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            composerImpl.endReplaceGroup();
            // The inner group closes before this call and the outer group after it, keeping start
            // and end calls paired.
            ColorSchemePicker.colorSwatch(0, j, function0, composerImpl, z);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
