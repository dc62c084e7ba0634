package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

/** Play Billing's shared BillingResults (R8 name), the two BundleRequestTask answers with: an error and a lost service. */
public final class f47 {
    public static final BillingResult h = BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.ERROR)
            .build();
    public static final BillingResult j = BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
            .build();

    private f47() {
    }
}
