package unnamed;

/** An Encoder over a SharedHolder (R8 name). */
public final class HolderEncoder extends Encoder {
    public final SharedHolder holder;

    public HolderEncoder(SharedHolder holder) {
        this.holder = holder;
    }
}
