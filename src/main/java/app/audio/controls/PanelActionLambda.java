package app.audio.controls;

import app.theme.PanelStyle;

import common.Unit;

import functions.Function0;
import functions.ValueCallback;

/**
 * Passes the stored panel style to onSelect. Both kinds do the same thing.
 */
public final class PanelActionLambda implements Function0 {
    public final int kind;
    public final ValueCallback onSelect;
    public final PanelStyle panelStyle;

    public PanelActionLambda(ValueCallback onSelect, PanelStyle panelStyle, int kind) {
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
