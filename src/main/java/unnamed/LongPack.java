package unnamed;

/** BouncyCastle's HQC Utils (R8 name): little-endian packing between bytes, ints and longs, handed on to bcprov's. */
public final class LongPack {
    private LongPack() {
    }

    public static void bytesToLongs(byte[] in, long[] out) {
        PqcInternals.callStatic(PqcInternals.HQC + "Utils", "fromByteArrayToLongArray",
                new Class<?>[]{long[].class, byte[].class}, out, in);
    }

    public static void intsToLongs(long[] out, int[] in) {
        PqcInternals.callStatic(PqcInternals.HQC + "Utils", "fromByte32ArrayToLongArray",
                new Class<?>[]{long[].class, int[].class}, out, in);
    }

    public static void longsToBytes(byte[] out, long[] in) {
        PqcInternals.callStatic(PqcInternals.HQC + "Utils", "fromLongArrayToByteArray",
                new Class<?>[]{byte[].class, long[].class}, out, in);
    }
}
