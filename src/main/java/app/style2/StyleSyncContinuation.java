/*
 * Continuation for StyleEditViewModel.saveStyle that records the resumed result and calls
 * saveStyle again with itself, so the suspended save can continue.
 */
package app.style2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class StyleSyncContinuation extends ContinuationImpl {
    public StyleEditViewModel savedViewModel;
    public int savedIndex;
    public Object result;
    public int label;
    public final StyleEditViewModel viewModel;

    public StyleSyncContinuation(StyleEditViewModel styleEditViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = styleEditViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Whatever saveStyle returns, including the suspension marker, goes straight back to the
        // caller.
        obj = this.viewModel.saveStyle(null, 0, this);
        if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return obj;
        }
        return obj;
    }
}
