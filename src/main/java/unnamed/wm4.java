package unnamed;

/** media3's PsDurationReader (R8 name): the SCR of a pack header. */
public final class wm4 {
    private wm4() {
    }

    /** readScrValueFromPack: the SCR at the position (left unchanged), or C.TIME_UNSET. */
    public static long c(y24 packet) {
        int position = packet.b;
        if (packet.a() < 9) {
            return -9223372036854775807L;
        }
        byte[] scr = new byte[9];
        System.arraycopy(packet.a, position, scr, 0, 9);
        if ((scr[0] & 0xc4) != 0x44 || (scr[2] & 0x04) != 0x04 || (scr[4] & 0x04) != 0x04
                || (scr[5] & 0x01) != 0x01 || (scr[8] & 0x03) != 0x03) {
            return -9223372036854775807L;
        }
        return (((scr[0] & 0x38L) >> 3) << 30) | ((scr[0] & 0x03L) << 28) | ((scr[1] & 0xffL) << 20)
                | (((scr[2] & 0xf8L) >> 3) << 15) | ((scr[2] & 0x03L) << 13) | ((scr[3] & 0xffL) << 5)
                | ((scr[4] & 0xf8L) >> 3);
    }
}
