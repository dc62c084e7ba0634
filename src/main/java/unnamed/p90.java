package unnamed;

/**
 * media3 ParsableBitArray (R8 name and member names): data b, byte offset c, bit offset d, byte
 * limit e; b() bits left, h() read one bit, i(n) read n bits, t(n) skip n bits, a() check the
 * offset, p(data, limit) reset.
 */
public final class p90 {
    public byte[] b;
    public int c;
    public int d;
    public int e;

    public p90(byte[] data, int limit) {
        this.b = data;
        this.e = limit;
    }

    public void p(byte[] data, int limit) {
        this.b = data;
        this.c = 0;
        this.d = 0;
        this.e = limit;
    }

    public int b() {
        return (e - c) * 8 - d;
    }

    public boolean h() {
        boolean value = (b[c] & (0x80 >> d)) != 0;
        if (++d == 8) {
            d = 0;
            c++;
        }
        a();
        return value;
    }

    public int i(int numBits) {
        if (numBits == 0) {
            return 0;
        }
        int value = 0;
        d += numBits;
        while (d > 8) {
            d -= 8;
            value |= (b[c++] & 0xFF) << d;
        }
        value |= (b[c] & 0xFF) >> (8 - d);
        value &= 0xFFFFFFFF >>> (32 - numBits);
        if (d == 8) {
            d = 0;
            c++;
        }
        a();
        return value;
    }

    public void t(int numBits) {
        int numBytes = numBits / 8;
        c += numBytes;
        d += numBits - (numBytes * 8);
        if (d > 7) {
            c++;
            d -= 8;
        }
        a();
    }

    public void a() {
        Assertions.check(c >= 0 && (c < e || (c == e && d == 0)));
    }
}
