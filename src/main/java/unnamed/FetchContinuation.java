/*
 * Holds resume state for PurchaseManager.refresh: invokeSuspend stores the incoming result in
 * input, sets the top bit of labelBits and calls refresh again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public final PurchaseManager owner;
    public Object input;
    public int labelBits;

    public FetchContinuation(final PurchaseManager input, final ContinuationImpl completion) {
        super(completion);
        owner = input;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        input = result;
        labelBits |= Integer.MIN_VALUE;
        return owner.refresh(this);
    }
}
