package unnamed;

/** play-services' certificate of a package (its signature bytes) under its R8 name. */
public final class x77 extends k77 {
    private final byte[] bytes;

    public x77(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    byte[] bytes() {
        return bytes;
    }
}
