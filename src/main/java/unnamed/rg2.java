package unnamed;

/** kotlin's startCoroutineUninterceptedOrReturn frame (a RestrictedContinuationImpl, for an empty context) under its R8 name. */
public final class rg2 extends pw {
    public rg2(ho0 completion) {
        super(completion);
    }
}
