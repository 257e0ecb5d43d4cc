/*
 * A click callback that hands its stored PanelStyle to onSelect. Both branches of invoke do the
 * same, so every kind gives the same result.
 */
package app.audio.controls;

import app.theme.PanelStyle;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PanelActionLambda implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final PanelStyle panelStyle;

    /**
     * The argument order differs from the field order: the kind comes last.
     */
    public PanelActionLambda(Function1 onSelect, PanelStyle panelStyle, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.panelStyle = panelStyle;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onSelect.invoke(this.panelStyle);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.panelStyle);
                return Unit.INSTANCE;
        }
    }
}
