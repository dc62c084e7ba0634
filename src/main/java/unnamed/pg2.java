package unnamed;

/** kotlin's createCoroutineUnintercepted frame for an empty context (createCoroutineFromSuspendFunction) under its R8 name. */
public final class pg2 extends pw {
    public final Object receiver;
    public final rx1 block;

    public pg2(ho0 completion, Object receiver, rx1 block) {
        super(completion);
        this.receiver = receiver;
        this.block = block;
    }
}
