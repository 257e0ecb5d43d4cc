package transform;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.internal.play_billing.h2_2;

/** R8 lambda group of Play Billing's transport glue; kind 1 turns a billing log event into its bytes. */
public final class PayloadTransformer implements Transformer {
    public final int kind;

    public PayloadTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object event) {
        // Every kind takes this path; an event that is not h2_2 throws ClassCastException.
        return ((h2_2) event).toByteArray();
    }
}
