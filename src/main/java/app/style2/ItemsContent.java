package app.style2;

import app.compose.Composer;
import app.compose.ComposerDefaults;
import app.compose.ComposerImpl;
import app.function.ComposeLambda4;
import app.function.Function0;
import app.function.ValueCallback;
import app.result.ColorValue;
import app.result.Unit;
import app.scope.ItemScope;

import com.google.android.gms.internal.measurement.ColorSchemePicker;

import java.util.List;

/**
 * Item content for a lazy list of colors. The index selects a color, and the composer receives a
 * toggle that is checked when the color equals selectedColor.
 */
public final class ItemsContent implements ComposeLambda4 {
    public final List colors;
    public final long selectedColor;
    public final ValueCallback onColorSelected;

    public ItemsContent(List list, long j, ValueCallback valueCallback) {
        this.colors = list;
        this.selectedColor = j;
        this.onColorSelected = valueCallback;
    }

    @Override // app.function.ComposeLambda4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope itemScope = (ItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // Record whether the scope and index arguments changed
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 |= ((ComposerImpl) composer).changed(itemScope) ? 4 : 2;
        }
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= ((ComposerImpl) composer).changed(iIntValue) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body is skipped only when the masked flags equal 146, meaning neither argument
        // changed and nothing forces recomposition.
        if (composerImpl.shouldExecute(iIntValue2 & 1, (iIntValue2 & 147) != 146)) {
            // The index must lie inside colors, or get throws.
            long j = ((ColorValue) this.colors.get(iIntValue)).value;
            composerImpl.startReplaceableGroup(-1274204715);
            boolean z = j == this.selectedColor;
            composerImpl.startReplaceableGroup(-41099211);
            ValueCallback valueCallback = this.onColorSelected;
            // The remembered click action is rebuilt only when the callback or the color changes,
            // so a stable instance is reused otherwise.
            boolean zChanged = composerImpl.changed(valueCallback) | composerImpl.changed(j);
            Object objRememberedValue = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue == ComposerDefaults.Empty) {
                objRememberedValue = new OffsetAction(valueCallback, j, 0);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            // Closes the inner group opened just before; the group starts and ends must stay
            // balanced.
            composerImpl.end(false);
            ColorSchemePicker.toggleSettings(0, j, function0, composerImpl, z);
            composerImpl.end(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
