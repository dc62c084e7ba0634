package unnamed;

/** kotlin's startCoroutineUninterceptedOrReturn frame (a ContinuationImpl with its context) under its R8 name. */
public final class sg2 extends pw {
    public final eq0 context;

    public sg2(ho0 completion, eq0 context) {
        super(completion);
        this.context = context;
    }
}
