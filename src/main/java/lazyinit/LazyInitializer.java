package lazyinit;

import android.content.Context;
import android.view.View;
import app.internal.MultiTypeHolder;
import kotlin.jvm.functions.Function0;

/** R8 lambda group; kind 13 looks up the input method service of the owner's view. */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;
    public final MultiTypeHolder owner;

    public LazyInitializer(int kind, MultiTypeHolder owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Throws ClassCastException unless owner.primary is a View; the caller must cast the raw
        // service object it returns.
        return ((View) owner.primary).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
