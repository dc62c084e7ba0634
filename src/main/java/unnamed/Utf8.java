/*
 * UTF-8 helpers that work directly on byte arrays: encodedLength counts the bytes a String needs,
 * encodeInto writes those bytes into a region of an array, and isValid checks that a byte range is
 * well-formed. isValid calls getTrailingCodePoint when a multi-byte sequence is cut off at the end
 * of the range. Unpaired surrogates raise Utf8Exception when encoding or measuring.
 */
package unnamed;

public abstract class Utf8 {
    public static final int DEFAULT_FLAG;

    static {
        int i = 0;
        DEFAULT_FLAG = i;
        if (SystemFlags.hasUnsafe && SystemFlags.hasArrayAccess) {
            i = VersionInfo.code;
        }
    }

    public static int getTrailingCodePoint(byte[] bArr, int i, int i2) {
        // i points just past the lead byte at i - 1, and i3 counts the bytes left before i2.
        // isValid calls this with at most two bytes left; more than two raises AssertionError.
        int i3 = i2 - i;
        byte b = bArr[i - 1];

        if (i3 != 0) {
            if (i3 != 1) {
                if (i3 == 2) {
                    byte b2 = bArr[i];
                    byte b3 = bArr[i + 1];

                    if (b <= -12 && b2 <= -65 && b3 <= -65) {
                        // The low byte of every result is the negative lead byte, so no result is
                        // ever 0. Because isValid accepts only 0, any truncated tail makes it
                        // return false.
                        return b ^ (b2 << 8) ^ (b3 << 16);
                    }
                } else {
                    throw new AssertionError();
                }
            } else {
                byte b4 = bArr[i];

                if (b <= -12 && b4 <= -65) {
                    return b4 << 8 ^ b;
                }
            }
        } else if (b <= -12) {
            return b;
        }

        return -1;
    }

    public static int encodeInto(int i, int i2, String str, byte[] bArr) {
        int length = str.length();
        int i3 = 0;
        int i4 = i + i2;

        // Fast path for a leading ASCII run
        while (i3 < length && (i3 + i) < i4) {
            char charAt = str.charAt(i3);
            if (charAt >= 128) {
                break;
            }
            bArr[i3 + i] = (byte) charAt;
            i3++;
        }

        // An all-ASCII string ends here. The return value is always the index just past the last
        // byte written.
        if (i3 == length) {
            return i + length;
        }

        int i5 = i + i3;
        while (i3 < length) {
            char charAt2 = str.charAt(i3);
            if (charAt2 < 128 && i5 < i4) {
                bArr[i5] = (byte) charAt2;
                i5++;
            } else if (charAt2 < 2048 && i5 <= i4 - 2) {
                int i6 = i5 + 1;
                // For 'é' (233), 233 >>> 6 is 3, and casting 3 | 960 keeps the byte 0xC3; 233 & 63
                // is 41, and 41 | 128 gives 0xA9, so the bytes are C3 A9.
                bArr[i5] = (byte) ((charAt2 >>> 6) | 960);
                i5 += 2;
                bArr[i6] = (byte) ((charAt2 & '?') | 128);
            } else {
                if ((charAt2 < 55296 || charAt2 > 57343) && i5 <= i4 - 3) {
                    int i7 = i5 + 1;
                    bArr[i5] = (byte) ((charAt2 >>> '\f') | 480);
                    int i8 = i7 + 1;
                    bArr[i7] = (byte) (((charAt2 >>> 6) & 63) | 128);
                    i5 += 3;
                    bArr[i8] = (byte) ((charAt2 & '?') | 128);
                } else if (i5 <= i4 - 4) {
                    // Surrogate pair encoded as four bytes
                    int i9 = i3 + 1;
                    if (i9 != str.length()) {
                        char charAt3 = str.charAt(i9);
                        // A high surrogate followed by a low surrogate writes four bytes and
                        // consumes both chars. A missing or mismatched partner, or a lone low
                        // surrogate, ends in Utf8Exception.
                        if (Character.isSurrogatePair(charAt2, charAt3)) {
                            int i10 = i5 + 3;
                            int codePoint = Character.toCodePoint(charAt2, charAt3);
                            bArr[i5] = (byte) ((codePoint >>> 18) | 240);
                            int i11 = i5 + 2;
                            bArr[i5 + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                            bArr[i11] = (byte) (((codePoint >>> 6) & 63) | 128);
                            i5 += 4;
                            bArr[i10] = (byte) ((codePoint & 63) | 128);
                            i3 = i9 + 1;
                            continue;
                        }
                        i3 = i9;
                    }
                    throw new Utf8Exception(i3 - 1, length);
                } else {
                    // Out of room: an unpaired surrogate still reports Utf8Exception; anything
                    // else raises ArrayIndexOutOfBoundsException, naming the char and the write
                    // position.
                    if (charAt2 >= 55296 && charAt2 <= 57343) {
                        int i12 = i3 + 1;
                        if (i12 == str.length() || !Character.isSurrogatePair(charAt2, str.charAt(i12))) {
                            throw new Utf8Exception(i3, length);
                        }
                    }
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + charAt2 + " at index " + i5);
                }
            }
            i3++;
        }
        return i5;
    }

    public static int encodedLength(String str) {
        int length = str.length();
        int i3 = 0;
        int i = 0;
        while (i < length && str.charAt(i) < 128) {
            i++;
        }
        // The count starts at one byte per char and adds the extra bytes; (127 - c) >>> 31 is 1
        // exactly when c is above 127.
        int i2 = length;
        while (i < length) {
            char charAt = str.charAt(i);
            if (charAt < 2048) {
                i2 += (127 - charAt) >>> 31;
                i++;
            } else {
                int length2 = str.length();
                while (i < length2) {
                    char charAt2 = str.charAt(i);
                    if (charAt2 < 2048) {
                        i3 += (127 - charAt2) >>> 31;
                    } else {
                        // Chars from 2048 up add two extra bytes. For a valid surrogate pair, the
                        // high half adds two and the low half is skipped, so the pair totals four.
                        i3 += 2;
                        if (charAt2 >= 55296 && charAt2 <= 57343) {
                            if (Character.codePointAt(str, i) < 65536) {
                                throw new Utf8Exception(i, length2);
                            }
                            i++;
                        }
                    }
                    i++;
                }
                // For "é€": the count starts at 2, é adds 1 and € adds 2, giving 5.
                i2 += i3;
                break;
            }
        }
        // A result below the char count means the int overflowed
        if (i2 < length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (i2 + 4294967296L));
        }
        return i2;
    }

    public static boolean isValid(byte[] bArr, int i, int i2) {
        while (i < i2 && bArr[i] >= 0) {
            i++;
        }

        if (i >= i2) {
            return true;
        }

        while (i < i2) {
            int i3 = i + 1;
            byte b = bArr[i];

            if (b >= 0) {
                i = i3;
            } else if (b < -32) {
                if (i3 >= i2) {
                    return false;
                }
                if (b < -62 || bArr[i3] > -65) {
                    return false;
                }
                i += 2;
            } else if (b < -16) {
                if (i3 >= i2 - 1) {
                    return getTrailingCodePoint(bArr, i3, i2) == 0;
                }

                int i4 = i + 2;
                byte b2 = bArr[i3];
                // After lead E0 the second byte must be at least A0, which rejects overlong forms;
                // after ED it must be below A0, which excludes surrogate code points.
                if (b2 > -65 || ((b == -32 && b2 < -96) || (b == -19 && b2 >= -96))) {
                    return false;
                }

                i += 3;
                if (bArr[i4] > -65) {
                    return false;
                }
            } else if (i3 >= i2 - 2) {
                return getTrailingCodePoint(bArr, i3, i2) == 0;
            } else {
                int i5 = i + 2;
                byte b3 = bArr[i3];
                // Combines the lead's low bits with the second byte to reject, in one shift,
                // overlong four-byte forms and code points above U+10FFFF.
                if (b3 > -65 || (((b << 28) + (b3 + 112)) >> 30) != 0) {
                    return false;
                }

                int i6 = i + 3;
                if (bArr[i5] > -65) {
                    return false;
                }
                i += 4;
                if (bArr[i6] > -65) {
                    return false;
                }
            }
        }

        return true;
    }
}
