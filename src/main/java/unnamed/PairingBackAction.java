package unnamed;

/** The pairing screen's system back (kind 9): runs onBack. */
public final class PairingBackAction implements bx1 {
    public final bx1 onBack;
    public final int kind;

    public PairingBackAction(bx1 onBack, int kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        onBack.invoke();
        return vh6.a;
    }
}
