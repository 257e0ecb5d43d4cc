/*
 * Clears a Boolean flag when Compose disposes the effect that returned this object. dispose writes
 * false into the held MutableState, so later reads of that state see false.
 */
package app.volume2;

public final class ResetFlagAction implements androidx.compose.runtime.DisposableEffectResult {
    public final int variant;
    /**
     * Must accept a Boolean, since the only value ever written is a boxed false.
     */
    public final androidx.compose.runtime.MutableState state;

    public ResetFlagAction(androidx.compose.runtime.MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        // Every branch, including the default for any unlisted variant, makes the same write.
        switch (this.variant) {
            case 0:
                Boolean _false = false;
                this.state.setValue(_false);
                return;
            case 1:
                Boolean _false2 = false;
                this.state.setValue(_false2);
                return;
            case 2:
                Boolean _false3 = false;
                this.state.setValue(_false3);
                return;
            case 3:
                Boolean _false4 = false;
                this.state.setValue(_false4);
                return;
            case 4:
                Boolean _false5 = false;
                this.state.setValue(_false5);
                return;
            case 5:
                Boolean _false6 = false;
                this.state.setValue(_false6);
                return;
            default:
                Boolean _false7 = false;
                this.state.setValue(_false7);
                return;
        }
    }
}
