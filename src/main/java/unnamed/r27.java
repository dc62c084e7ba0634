package unnamed;

/** Play Billing's IInAppBillingService (R8 name), the bound billing service BillingClientImpl keeps. */
public interface r27 {
}
