package unnamed;

/** A clock source (R8 name, a kind like CryptoServices) handed to Canvas2's service constructor. */
public final class ClockHolder {
    public final int kind;

    public ClockHolder(int kind) {
        this.kind = kind;
    }
}
