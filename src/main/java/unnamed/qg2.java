package unnamed;

/** kotlin's createCoroutineUnintercepted frame with a context (createCoroutineFromSuspendFunction) under its R8 name. */
public final class qg2 extends pw {
    public final eq0 context;
    public final rx1 block;
    public final Object receiver;

    public qg2(ho0 completion, eq0 context, rx1 block, Object receiver) {
        super(completion);
        this.context = context;
        this.block = block;
        this.receiver = receiver;
    }
}
