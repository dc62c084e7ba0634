/*
 * Keeps an address's layer, tree, type and key-and-mask, copied once from the builder, and lays
 * them out in a new 32-byte array on each call to toBytes.
 */
package unnamed;

/** BouncyCastle's XMSSAddress (R8 name): layer, tree, type and key-and-mask of a 32-byte address. */
public abstract class HeaderBase {
    public final int layer;
    public final long tree;
    public final int type;
    public final int keyAndMask;

    public HeaderBase(Prng builder) {
        this.layer = builder.layer;
        this.tree = builder.tree;
        this.type = builder.type;
        this.keyAndMask = builder.keyAndMask;
    }

    public byte[] toBytes() {
        byte[] out = new byte[32];
        BigEndianPack.putInt(out, layer, 0);
        // writeLong takes the value first and the array last, unlike putInt; tree fills bytes 4 to
        // 11, and bytes 16 to 27 stay zero here.
        BigEndianPack.writeLong(tree, 4, out);
        BigEndianPack.putInt(out, type, 12);
        BigEndianPack.putInt(out, keyAndMask, 28);
        return out;
    }
}
