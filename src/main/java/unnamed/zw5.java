package unnamed;

/** rememberSaveable initialisers; kind 10: the pairing screen's manual-mode flag, false at first. */
public final class zw5 implements bx1 {
    public final int kind;

    public zw5(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        return vl2.a0(Boolean.FALSE);
    }
}
