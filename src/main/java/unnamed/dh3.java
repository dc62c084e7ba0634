package unnamed;

/** Back handlers; kind 9: the pairing screen's system back runs onBack. */
public final class dh3 implements bx1 {
    public final bx1 onBack;
    public final int kind;

    public dh3(bx1 onBack, int kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        onBack.invoke();
        return vh6.a;
    }
}
