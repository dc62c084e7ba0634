package unnamed;

/**
 * The frame of MutableStateFlowImpl's collect (a): the flow (x), collector (y), slot (X), context job (Y), last
 * state emitted (Z), the resume result (K1) and label (M1); d is its context.
 */
public final class jn5 extends io0 implements ho0 {
    public MutableStateFlowImpl x;
    public dq1 y;
    public mn5 X;
    public qi2 Y;
    public Object Z;
    public Object K1;
    public int M1;
    public final MutableStateFlowImpl owner;

    public jn5(MutableStateFlowImpl owner, ho0 completion) {
        super(completion);
        this.owner = owner;
    }

    public final eq0 getD() {
        return getSource();
    }

    @Override
    public final Object r(Object result) {
        this.K1 = result;
        this.M1 |= Integer.MIN_VALUE;
        return owner.a(null, this);
    }
}
