package unnamed;

import android.os.Bundle;

import com.android.billingclient.api.BillingResult;

/** Play Billing's result bundles (R8 name): an R8-merged helper whose body is not in the tree. */
public final class n37 {
    private n37() {
    }

    /** The bundle that reports a failed call (a log reason and the result). */
    public static Bundle c(int reason, BillingResult result) {
        throw new UnsupportedOperationException("n37.c: billing's result bundle helper is not in the tree");
    }
}
