/*
 * Holds a 32-byte record with fields at fixed offsets, read and written through BigEndianPack: an
 * int at 0, a long timestamp at 8, an int at 16, the count at 20, and ints at 24 and 28. The kind
 * chosen at construction is stored, but every accessor uses the same offset for each kind. The two
 * copy constructors duplicate another block's bytes and differ only in the kind they record. reset
 * is the one call that clears the count and both trailing ints at once.
 */
package unnamed;

import java.util.Arrays;

public final class ByteBlock {
    public final int kind;
    /**
     * Every constructor allocates exactly 32 bytes, so the last int at offset 28 ends at the
     * buffer's end.
     */
    public final byte[] data;

    /**
     * Any int is accepted as kind; case 1 and the default both allocate the same 32-byte buffer.
     */
    public ByteBlock(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.data = new byte[32];
                break;
            default:
                this.data = new byte[32];
                break;
        }
    }

    public final int getCount() {
        switch (this.kind) {
            case 0:
                return BigEndianPack.readInt(this.data, 20);
            default:
                return BigEndianPack.readInt(this.data, 20);
        }
    }

    public final void setCount(int i) {
        switch (this.kind) {
            case 0:
                BigEndianPack.writeInt(this.data, i, 20);
                break;
            default:
                BigEndianPack.writeInt(this.data, i, 20);
                break;
        }
    }

    public final void setFirst(int i) {
        switch (this.kind) {
            case 0:
                BigEndianPack.writeInt(this.data, i, 0);
                break;
            default:
                BigEndianPack.writeInt(this.data, i, 0);
                break;
        }
    }

    /**
     * Unlike writeInt, writeLong takes the value first, then the offset, then the array; the long
     * spans bytes 8 to 15, just below the int at 16.
     */
    public final void setTimestamp(long j) {
        switch (this.kind) {
            case 0:
                BigEndianPack.writeLong(j, 8, this.data);
                break;
            default:
                BigEndianPack.writeLong(j, 8, this.data);
                break;
        }
    }

    public final void setOffset24(int i) {
        switch (this.kind) {
            case 0:
                BigEndianPack.writeInt(this.data, i, 24);
                break;
            default:
                BigEndianPack.writeInt(this.data, i, 24);
                break;
        }
    }

    public final void setOffset28(int i) {
        switch (this.kind) {
            case 0:
                BigEndianPack.writeInt(this.data, i, 28);
                break;
            default:
                BigEndianPack.writeInt(this.data, i, 28);
                break;
        }
    }

    // Writes the value at offset 16 and clears everything from offset 20 on.
    public final void reset(int i) {
        switch (this.kind) {
            case 0:
                byte[] bytes = this.data;
                BigEndianPack.writeInt(bytes, i, 16);
                Arrays.fill(bytes, 20, bytes.length, (byte) 0);
                break;
            default:
                byte[] bytes2 = this.data;
                BigEndianPack.writeInt(bytes2, i, 16);
                Arrays.fill(bytes2, 20, bytes2.length, (byte) 0);
                break;
        }
    }

    /**
     * Copies the whole source array into a new kind 0 block; since every source also holds 32
     * bytes, the copy fills the new buffer exactly.
     */
    public ByteBlock(ByteBlock source) {
        this.kind = 0;
        this.data = new byte[32];
        byte[] sourceData = source.data;
        System.arraycopy(sourceData, 0, this.data, 0, sourceData.length);
    }

    // The byte parameter only selects this overload, which copies into a kind 1 block.
    public ByteBlock(ByteBlock source, byte marker) {
        this.kind = 1;
        this.data = new byte[32];
        byte[] sourceData = source.data;
        System.arraycopy(sourceData, 0, this.data, 0, sourceData.length);
    }
}
