package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextPaint;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

import ch.valtevia.player.MainActivity;
import ch.valtevia.player.mpv.MpvPlayer;
import ch.valtevia.player.pairing.PairingManager;
import ch.valtevia.player.update.UpdateManager;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Abstract field element whose default helpers work through toBigInteger. It also holds static
 * helpers: algorithm-code tables, binary-field arithmetic on long arrays, bit-stream parsing, UI
 * composition and work scheduling.
 */
public abstract class FieldElement2 implements nb1 {
    public static lb2 cachedCheckIcon;
    public static Boolean hasWatchFeature;
    public static Boolean hasCnGoogleFeature;
    public static Boolean cachedFlag;
    public static Boolean cachedFlagAlt;
    public static final xh0 cacheKeyOne = new xh0(-1571120048, new bi0(), false);
    public static final xh0 cacheKeyTwo = new xh0(-1455401925, new v4(10), false);
    public static final xh0 cacheKeyThree = new xh0(467429406, new ki0(3), false);

    /**
     * The only constructor sets 24, and toString prints hex only for that value.
     */
    public final int formatKind;

    /**
     * Maps a MAC code to the hash code that hashOutputLength sizes: 1 gives 1 (16 bytes), 2 gives
     * 2 (20), 3 gives 4 (32), 4 gives 5 (48) and 5 gives 6 (64). Code 0 and unknown codes throw.
     */
    public static int hmacAlgorithmId(final int macAlgorithm) {
        switch (macAlgorithm) {
            case 1: {
                return 1;
            }
            case 2: {
                return 2;
            }
            case 3: {
                return 4;
            }
            case 4: {
                return 5;
            }
            case 5: {
                return 6;
            }
            default: {
                throw new IllegalArgumentException("specified MACAlgorithm not an HMAC: " + ((macAlgorithm == 0) ? "null" : ((macAlgorithm == 1) ? "hmac_md5" : ((macAlgorithm == 2) ? "hmac_sha1" : ((macAlgorithm == 3) ? "hmac_sha256" : ((macAlgorithm == 4) ? "hmac_sha384" : ((macAlgorithm == 5) ? "hmac_sha512" : "UNKNOWN")))))) + "(" + macAlgorithm + ")");
            }
        }
    }

    /**
     * Maps a PRF code to the hash code it runs on. 2 and 4 both give 4, and 3 and 5 both give 5,
     * because each pair names one hash (see the names in the message below). Codes 0 and 1 go to
     * ka1.r, and 0 is returned only if that returns. Code 6 and unknown codes throw.
     */
    public static int prfAlgorithmId(final int prfAlgorithm) {
        switch (prfAlgorithm) {
            case 0:
            case 1: {
                ka1.r("legacy PRF not a valid algorithm");
                return 0;
            }
            case 2:
            case 4: {
                return 4;
            }
            case 3:
            case 5: {
                return 5;
            }
            case 7: {
                return 7;
            }
            case 8: {
                return 8;
            }
            default: {
                throw new IllegalArgumentException("unknown PRFAlgorithm: " + ((prfAlgorithm == 0) ? "ssl_prf_legacy" : ((prfAlgorithm == 1) ? "tls_prf_legacy" : ((prfAlgorithm == 2) ? "tls_prf_sha256" : ((prfAlgorithm == 3) ? "tls_prf_sha384" : ((prfAlgorithm == 4) ? "tls13_hkdf_sha256" : ((prfAlgorithm == 5) ? "tls13_hkdf_sha384" : ((prfAlgorithm == 7) ? "tls13_hkdf_sm3" : ((prfAlgorithm == 8) ? "tls_prf_gostr3411_2012_256" : "UNKNOWN")))))))) + "(" + prfAlgorithm + ")");
            }
        }
    }

    /**
     * Digest length in bytes for each hash code; 4, 7 and 8 all give 32. Unknown codes go to
     * j24.m(), and 0 is returned only if that returns.
     */
    public static int hashOutputLength(final int hashAlgorithm) {
        switch (hashAlgorithm) {
            case 1: {
                return 16;
            }
            case 2: {
                return 20;
            }
            case 3: {
                return 28;
            }
            case 8:
            case 7:
            case 4: {
                return 32;
            }
            case 5: {
                return 48;
            }
            case 6: {
                return 64;
            }
            default: {
                j24.m();
                return 0;
            }
        }
    }
    public static final int[] CHANNEL_COUNTS = { 1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8 };
    /**
     * Indexed by a 4-bit code; -1 marks a code that has no rate.
     */
    public static final int[] SAMPLE_RATES_A = { -1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1 };
    public static final int[] BITRATES = { 64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680 };

    /**
     * Returns a bit reader over the input in one layout chosen by the first byte. An empty array
     * throws ArrayIndexOutOfBoundsException. For first bytes 127, 100, 64 and 113 the caller's
     * array goes to p90 directly. All other input is copied first, so the swap and repack below
     * never change the caller's array.
     */
    public static p90 readPacket(final byte[] audioCookie) {
        if (audioCookie[0] == 127 || audioCookie[0] == 100 || audioCookie[0] == 64 || audioCookie[0] == 113) {
            return new p90(audioCookie, audioCookie.length);
        }
        final byte[] cookieBuffer = Arrays.copyOf(audioCookie, audioCookie.length);
        // For these first bytes every pair of bytes is swapped. With an odd length the last byte
        // stays as it is.
        if (cookieBuffer[0] == -2 || cookieBuffer[0] == -1 || cookieBuffer[0] == 37 || cookieBuffer[0] == -14 || cookieBuffer[0] == -24) {
            for (int i = 0; i < cookieBuffer.length - 1; i += 2) {
                final byte temp = cookieBuffer[i];
                cookieBuffer[i] = cookieBuffer[i + 1];
                cookieBuffer[i + 1] = temp;
            }
        }
        final p90 dataBuffer = new p90(cookieBuffer, cookieBuffer.length);
        // This test runs after the swap, so it sees the swapped first byte.
        if (cookieBuffer[0] == 31) {
            // inputBuffer reads 16-bit words and dataBuffer writes 14-bit units from the start.
            // Writing advances 14 bits for every 16 read, so the write position stays behind the
            // read position even when both work on the same bytes.
            final p90 inputBuffer = new p90(cookieBuffer, cookieBuffer.length);
            // Repack 14-bit words into a contiguous bit stream
            while (inputBuffer.b() >= 16) {
                // The top two bits of each 16-bit word are dropped; only the low 14 carry data.
                inputBuffer.t(2);
                final int unit = inputBuffer.i(14) & 0x3FFF;
                // dataBuffer.d is the bit offset within the current byte (0–7), so at most 8 bits
                // go into the first byte and firstShift is always 0. Example at offset 3: 5 bits
                // fill this byte, 8 fill the next, and the last 1 lands in the top bit of the byte
                // after (5 + 8 + 1 = 14).
                int bitsInFirstByte = Math.min(8 - dataBuffer.d, 14);
                int bitOffset = dataBuffer.d;
                int firstShift = 8 - bitOffset - bitsInFirstByte;
                byte[] data = dataBuffer.b;
                int byteIndex = dataBuffer.c;
                // 0xFF00 >> d keeps the d bits already written at the top of the byte and clears
                // the rest before the unit's high bits are ORed in.
                byte cleared = data[byteIndex] = (byte) ((65280 >> bitOffset | (1 << firstShift) - 1) & data[byteIndex]);
                int remainingBits = 14 - bitsInFirstByte;
                data[byteIndex] = (byte) (cleared | unit >>> remainingBits << firstShift);
                byteIndex++;
                while (remainingBits > 8) {
                    data[byteIndex] = (byte) (unit >>> remainingBits - 8);
                    remainingBits -= 8;
                    byteIndex++;
                }
                int lastShift = 8 - remainingBits;
                // The last byte receives the unit's remaining low bits at its top; its lower bits
                // are kept as they were.
                data[byteIndex] = (byte) ((unit & (1 << remainingBits) - 1) << lastShift | (data[byteIndex] &= (1 << lastShift) - 1));
                dataBuffer.t(14);
                dataBuffer.a();
            }
        }
        dataBuffer.p(cookieBuffer, cookieBuffer.length);
        return dataBuffer;
    }

    /**
     * Unknown codes give UNKNOWN with the number appended, e.g. 99 gives UNKNOWN(99).
     */
    public static String alertDescription(final short alertDescription) {
        return ((alertDescription == 0) ? "close_notify" : ((alertDescription == 10) ? "unexpected_message" : ((alertDescription == 20) ? "bad_record_mac" : ((alertDescription == 21) ? "decryption_failed" : ((alertDescription == 22) ? "record_overflow" : ((alertDescription == 30) ? "decompression_failure" : ((alertDescription == 40) ? "handshake_failure" : ((alertDescription == 41) ? "no_certificate" : ((alertDescription == 42) ? "bad_certificate" : ((alertDescription == 43) ? "unsupported_certificate" : ((alertDescription == 44) ? "certificate_revoked" : ((alertDescription == 45) ? "certificate_expired" : ((alertDescription == 46) ? "certificate_unknown" : ((alertDescription == 47) ? "illegal_parameter" : ((alertDescription == 48) ? "unknown_ca" : ((alertDescription == 49) ? "access_denied" : ((alertDescription == 50) ? "decode_error" : ((alertDescription == 51) ? "decrypt_error" : ((alertDescription == 60) ? "export_restriction" : ((alertDescription == 70) ? "protocol_version" : ((alertDescription == 71) ? "insufficient_security" : ((alertDescription == 80) ? "internal_error" : ((alertDescription == 86) ? "inappropriate_fallback" : ((alertDescription == 90) ? "user_canceled" : ((alertDescription == 100) ? "no_renegotiation" : ((alertDescription == 109) ? "missing_extension" : ((alertDescription == 110) ? "unsupported_extension" : ((alertDescription == 111) ? "certificate_unobtainable" : ((alertDescription == 112) ? "unrecognized_name" : ((alertDescription == 113) ? "bad_certificate_status_response" : ((alertDescription == 114) ? "bad_certificate_hash_value" : ((alertDescription == 115) ? "unknown_psk_identity" : ((alertDescription == 116) ? "certificate_required" : ((alertDescription == 120) ? "no_application_protocol" : "UNKNOWN")))))))))))))))))))))))))))))))))) + "(" + alertDescription + ")";
    }
    public static final int[] SAMPLE_RATES_B = { 8000, 16000, 32000, 64000, 128000, 22050, 44100, 88200, 176400, 352800, 12000, 24000, 48000, 96000, 192000, 384000 };
    public static final int[] LEVELS_A = { 5, 8, 10, 12 };
    public static final int[] LEVELS_B = { 6, 9, 12, 15 };
    public static final int[] LEVELS_C = { 2, 4, 6, 8 };
    public static final int[] LEVELS_D = { 9, 11, 13, 16 };
    public static final int[] LEVELS_E = { 5, 8, 10, 12 };

    public static final fg6 labelMediumStyle;
    public static final StackTraceElement[] EMPTY_STACK;

    static {
        // This block assigns finals declared further down. Java allows assigning them before their
        // declaration, but reading them by simple name here would not compile.
        labelMediumStyle = fg6.LabelMedium;
        EMPTY_STACK = new StackTraceElement[0];
        final dy3 saveFunction = new dy3((byte) 0, 7);
        final t54 restoreFunction = new t54(19);
        serializerPool = new kf4(20, saveFunction, restoreFunction);
        CONSTANTS_LONG = new long[] { 2791191049453778211L, 2791191049453778402L, 6L };
        HKDF_LABEL_PREFIX = new byte[] { 116, 108, 115, 49, 51, 32 };
    }
    public static final kf4 serializerPool;

    public static final byte[] HKDF_LABEL_PREFIX;

    /**
     * Builds the info block for secret.J and returns its result. Layout: bytes 0–1 hold length,
     * byte 2 holds 6 + label length, bytes 3–8 hold HKDF_LABEL_PREFIX, the label starts at byte 9,
     * then one context-length byte, then the context. Example: a 7-char label and a 32-byte
     * context give 7 + 10 + 32 = 49 bytes, byte 2 = 13, the label at 9–15, byte 16 = 32 and the
     * context at 17–48.
     */
    public static w0 buildLabeledPacket(final int hashAlgorithm, final int length, final w0 secret, final String label, final byte[] context) throws kb6 {
        int labelLength = label.length();
        // An empty label is refused with kb6 code 80, which alertDescription names internal_error.
        if (labelLength < 1)
            throw new kb6((short) 80, null, null);

        final byte[] info = new byte[labelLength + 10 + context.length];
        // zb6.g and zb6.h receive the values that go into the 16-bit and 8-bit length fields
        // before those fields are written.
        zb6.g(length);
        zb6.G0(info, length, 0);
        zb6.h(6 + labelLength);
        info[2] = (byte) (6 + labelLength);
        System.arraycopy(FieldElement2.HKDF_LABEL_PREFIX, 0, info, 3, 6);
        int index = 0;
        while (index < labelLength)
        {
            // Only the low eight bits of each char are stored, so a char above 255 loses its high
            // bits.
            info[index + 9] = (byte) label.charAt(index);
            ++index;
        }

        zb6.h(context.length);
        info[labelLength + 9] = (byte) context.length;
        System.arraycopy(context, 0, info, labelLength + 10, context.length);
        return secret.J(info, hashAlgorithm, length);
    }

    // Karatsuba-style carry-less multiplication on 44-bit limbs; z is also used as the lookup table
    public static void gfMultiply(final long[] x, final long[] y, final long[] z) {
        // x and y each hold a 131-bit element in three words. Each is cut into 44-bit pieces: x5
        // is bits 0–43, x4 is bits 44–87 and x3 is bits 88–131. The pieces are small enough that a
        // piece times a piece fits the two-limb output of carrylessMultiplyChunk. z needs at least
        // eight entries, and z[0] must be 0 on entry. Every chunk product uses z as its table, and
        // index 0 is read as the zero multiple before z is overwritten with the result.
        final long x0 = x[0];
        final long x1 = x[1];
        final long x2 = x[2];
        final long x3 = (x2 << 40 ^ x1 >>> 24) & 0xFFFFFFFFFFFL;
        final long x4 = (x0 >>> 44 ^ x1 << 20) & 0xFFFFFFFFFFFL;
        final long x5 = x0 & 0xFFFFFFFFFFFL;
        final long y0_0 = y[0];
        final long y1 = y[1];
        final long y2 = y[2];
        final long y3 = (y1 >>> 24 ^ y2 << 40) & 0xFFFFFFFFFFFL;
        final long y4 = (y0_0 >>> 44 ^ y1 << 20) & 0xFFFFFFFFFFFL;
        final long y5 = y0_0 & 0xFFFFFFFFFFFL;
        final long[] products = new long[10];

        carrylessMultiplyChunk(z, x5, y5, products, 0);
        carrylessMultiplyChunk(z, x3, y3, products, 2);

        // Think of x as x5 + x4·u + x3·u² with u = 2^44. Slot 0 is the product at u = 0, slot 2
        // the product of the top coefficients (u at infinity), and slot 4 the product at u = 1,
        // where all three pieces are XORed.
        final long m15 = x5 ^ x4 ^ x3;
        final long m16 = y5 ^ y4 ^ y3;
        carrylessMultiplyChunk(z, m15, m16, products, 4);

        // m17 and m18 evaluate the upper pieces at u = t, the field variable: x4·t ^ x3·t², which
        // is the shifts by 1 and 2. XORed with the low piece this gives the value at t (slot 6).
        // XORed with m15 it gives the value at t+1 (slot 8), because (t+1)² = t² + 1 over GF(2).
        final long m17 = x4 << 1 ^ x3 << 2;
        final long m18 = y4 << 1 ^ y3 << 2;
        carrylessMultiplyChunk(z, x5 ^ m17, y5 ^ m18, products, 6);
        carrylessMultiplyChunk(z, m15 ^ m17, m16 ^ m18, products, 8);

        // From here the five point values are interpolated back into the six 44-bit coefficients
        // of the product. Points t and t+1 make this need a division by t(t+1).
        final long t0 = products[6] ^ products[8];
        final long t1 = products[7] ^ products[9];
        final long t2 = products[0] ^ products[1] ^ products[4];
        final long t3 = products[1] ^ products[5];
        final long t4 = products[2];
        final long t5 = t0 << 1 ^ products[6] ^ products[0] ^ t4 << 4 ^ t4 << 1;
        final long t6 = products[3];
        final long t7 = t2 ^ (t0 ^ t1 << 1 ^ products[7]) ^ t6 << 4 ^ t6 << 1 ^ t5 >>> 44;
        final long t8 = t3 ^ t1 ^ t7 >>> 44;
        // After bit 0 of the next limb is moved in at bit 43, the >>> 1 divides the limb pair by
        // t. The shift-and-XOR ladder after it divides by t+1.
        final long t9 = (t5 & 0xFFFFFFFFFFFL) >>> 1 ^ (t7 & 1L) << 43;
        final long t10 = t8 >>> 1;
        // The ladder x ^= x<<1, <<2, <<4 … <<32 turns every bit i into the XOR of bits 0..i, which
        // undoes a multiplication by 1+t. Example: 0b0110 = t(1+t) becomes 0b0010 = t.
        final long t11 = t9 ^ t9 << 1;
        final long t12 = t11 ^ t11 << 2;
        final long t13 = t12 ^ t12 << 4;
        final long t14 = t13 ^ t13 << 8;
        final long t15 = t14 ^ t14 << 16;
        final long t16 = 0xFFFFFFFFFFFL & (t15 ^ t15 << 32);
        // t16 >>> 43 carries the running XOR out of the top bit of the lower limb, so the ladder
        // continues across the 44-bit boundary. t23 >>> 43 does the same one limb higher.
        final long t17 = (t7 & 0xFFFFFFFFFFFL) >>> 1 ^ (t8 & 1L) << 43 ^ t16 >>> 43;
        final long t18 = t17 ^ t17 << 1;
        final long t19 = t18 ^ t18 << 2;
        final long t20 = t19 ^ t19 << 4;
        final long t21 = t20 ^ t20 << 8;
        final long t22 = t21 ^ t21 << 16;
        final long t23 = 0xFFFFFFFFFFFL & (t22 ^ t22 << 32);
        final long t24 = t10 ^ t23 >>> 43;
        final long t25 = t24 ^ t24 << 1;
        final long t26 = t25 ^ t25 << 2;
        final long t27 = t26 ^ t26 << 4;
        final long t28 = t27 ^ t27 << 8;
        final long t29 = t28 ^ t28 << 16;
        final long t30 = t29 ^ t29 << 32;

        z[0] = products[0];
        final long z1 = t2 ^ t16 ^ t4;
        z[1] = z1;
        final long z2 = t3 ^ t23 ^ t16 ^ t6;
        z[2] = z2;
        final long z3 = t23 ^ t30;
        z[3] = z3;
        final long z4 = t30 ^ products[2];
        z[4] = z4;
        final long z5 = products[3];
        z[5] = z5;

        // Repack the six 44-bit coefficients into 64-bit words; coefficient k starts at bit 44k.
        // Example: coefficient 1 fills bits 44–63 of word 0 and bits 0–23 of word 1, and
        // coefficient 4 starts at bit 48 of word 2. The product fits in z[0..4].
        z[0] = products[0] ^ z1 << 44;
        z[1] = z1 >>> 20 ^ z2 << 24;
        z[2] = z2 >>> 40 ^ z3 << 4 ^ z4 << 48;
        z[3] = z3 >>> 60 ^ z5 << 28 ^ z4 >>> 16;
        z[4] = z5 >>> 36;
        z[5] = 0L;
    }

    /**
     * Carry-less product of x and y using a 3-bit window. table[i] holds i·y in GF(2)[t] for i =
     * 1..7. table[0] is never written here and must already be 0. Only bits 0–44 of x are read, in
     * three groups of 15 bits at shifts 0, 30 and 15. out[offset] receives the low 44 bits and
     * out[offset+1] the rest, which matches the limb split in gfMultiply.
     */
    public static void carrylessMultiplyChunk(final long[] table, final long x, final long y, final long[] out, final int offset) {
        table[1] = y;
        // table[3] = (t+1)·y and table[6] = (t+1)·y·t. The odd entries add y to their even
        // neighbour.
        long y3 = table[3] = (table[2] = y << 1) ^ y;
        table[5] = (table[4] = y << 2) ^ y;
        table[7] = (table[6] = y3 << 1) ^ y;
        int bits = (int) x;
        long low = table[bits & 7] ^ table[bits >>> 3 & 7] << 3 ^ table[bits >>> 6 & 7] << 6 ^ table[bits >>> 9 & 7] << 9
                ^ table[bits >>> 12 & 7] << 12;
        long high = 0L;
        int shift = 30;
        do {
            int chunk = (int) (x >>> shift);
            long product = table[chunk & 7] ^ table[chunk >>> 3 & 7] << 3 ^ table[chunk >>> 6 & 7] << 6 ^ table[chunk >>> 9 & 7] << 9
                    ^ table[chunk >>> 12 & 7] << 12;
            low ^= product << shift;
            // Java masks long shift counts to six bits, so >>> -shift is >>> (64 - shift). It
            // moves the bits that << shift pushed out of low into high. Example: shift 30 sends
            // bits 34 and up of product into high.
            high ^= product >>> -shift;
            shift -= 15;
        } while (shift > 0);

        out[offset] = 0xFFFFFFFFFFFL & low;
        out[offset + 1] = low >>> 44 ^ high << 20;
    }

    public static void gfSquare(final long[] src, final long[] dst) {
        bg2.t(2, src, dst);
        // Squaring in GF(2)[t] moves bit i to bit 2i. dst[0..3] are left to bg2.t; here the low
        // byte of src[2] is spread by hand into dst[4]. Example: 0b101 becomes 0b10001. dst needs
        // five words and is not reduced yet.
        final int top = (int) src[2] & 0xFF;
        final int spread4 = (top | top << 4) & 0xF0F;
        final int spread2 = (spread4 | spread4 << 2) & 0x3333;
        dst[4] = (spread2 | spread2 << 1) & 0x5555 & 0xFFFFFFFFL;
    }

    public static final void runInComposition(final Composer composer, final rx1 content) {
        ny1.l(2, content);
        content.i(composer, 1);
    }

    /**
     * Both feature lookups are stored in static fields on the first call, so later calls skip the
     * PackageManager. The result can be true only on API 30 or later.
     */
    public static boolean isWatchDevice(final Context context) {
        final PackageManager pm = context.getPackageManager();
        if (hasWatchFeature == null) {
            hasWatchFeature = pm.hasSystemFeature("android.hardware.type.watch");
        }
        Boolean cn = hasCnGoogleFeature;
        if (cn == null) {
            cn = context.getPackageManager().hasSystemFeature("cn.google");
            hasCnGoogleFeature = cn;
        }
        return cn && Build.VERSION.SDK_INT >= 30;
    }

    public static final vh3 applyModifier(final Modifier drawerState, final gc darkTheme, final lv2 content, final a76 modifier) {
        return drawerState.d(new fv2(darkTheme, content, modifier));
    }

    /**
     * Returns the payload length left after padding. Flag bit 8 means one byte of remaining holds
     * the pad length, so that byte is taken off first. Example: remaining 100, flags 8 and offset
     * 10 give 89. Padding larger than what is left goes to ov1.h, and 0 is returned only if that
     * call comes back.
     */
    public static int checkPadding(int remaining, final int flags, final int offset) {
        if ((flags & 8) != 0) {
            --remaining;
        }
        if (offset <= remaining) {
            return remaining - offset;
        }
        ov1.h(jf0.e(offset, remaining, "PROTOCOL_ERROR padding ", " > remaining length "));
        return 0;
    }

    public static void gfMultiplyInto(final long[] x, final long[] y, final long[] z) {
        // Eight words: five for the unreduced product, plus table indices up to 7 for
        // carrylessMultiplyChunk. The fresh array supplies the zero at index 0 that the table
        // needs.
        final long[] temp = new long[8];
        gfMultiply(x, y, temp);
        gfReduce(temp, z);
    }
    public static final long[] CONSTANTS_LONG;

    /**
     * Reads a variable-length count. Up to three leading 1 bits select a width from bitsPerLength,
     * which needs four entries. Each skipped width adds its full range as an offset, so the ranges
     * never overlap. With {2, 4, 6, 8}: 0 plus 2 bits gives 0–3, 10 plus 4 bits gives 4–19, 110
     * plus 6 bits gives 20–83, and 111 plus 8 bits gives 84–339.
     */
    public static int readEncodedCount(final p90 bitArr, int[] bitsPerLength) {
        int base = 0;
        int prefixBits = 0;
        // The loop stops at the first 0 bit, which is consumed. After three 1 bits no terminating
        // 0 is read.
        for (int step = 0; step < 3 && bitArr.h(); step++) {
            prefixBits++;
        }

        int index = 0;
        while (index < prefixBits)
        {
            base += 1 << bitsPerLength[index];
            ++index;
        }

        return bitArr.i(bitsPerLength[prefixBits]) + base;
    }

    /**
     * packed holds two floats as raw bits, the first in the high 32 bits. delta holds two ints,
     * not float bits, that are added to them. Example: (1.5f, 2.0f) plus (3, -1) gives (4.5f,
     * 1.0f). The low word is masked so the sign of the second value cannot spill into the high
     * half.
     */
    public static final long addFloatPairs(final long packed, final long delta) {
        final float first = Float.intBitsToFloat((int) (packed >> 32)) + (int) (delta >> 32);
        final float second = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) + (int) (delta & 0xFFFFFFFFL);
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xFFFFFFFFL;
    }

    // Reduction modulo the field polynomial
    public static void gfReduce(final long[] u, final long[] v) {
        // u holds an unreduced product of five words, at most 261 bits for two 131-bit inputs. v
        // receives three words, and only bits 0–2 of v[2] are kept. A set bit at position 131 + k
        // is folded back as bits k, k+2, k+3 and k+8, which is reduction by t^131 + t^8 + t^3 +
        // t^2 + 1.
        final long x0 = u[0];
        final long x1 = u[1];
        final long x2 = u[2];
        final long x3 = u[3];
        final long x4 = u[4];

        // Words 4 and 3 are folded into words 1 and 2 first, each with the same four shifts. Then
        // x7, which is word 2 from bit 3 up, is folded into word 0.
        final long x5 = x3 ^ x4 >>> 59;
        final long x6 = x2 ^ (x4 >>> 3 ^ x4 >>> 1 ^ x4 ^ x4 << 5) ^ x5 >>> 59;
        final long x7 = x6 >>> 3;

        v[0] = x0 ^ (x5 << 61 ^ x5 << 63) ^ x7 ^ x7 << 2 ^ x7 << 3 ^ x7 << 8;
        v[1] = x6 >>> 59 ^ (x1 ^ (x4 << 61 ^ x4 << 63) ^ (x5 >>> 3 ^ x5 >>> 1 ^ x5 ^ x5 << 5));
        v[2] = 7L & x6;
    }

    /**
     * Turns a float pair into an int pair with Math.round, packed the same way. NaN becomes 0 and
     * values beyond the int range clamp to it. The result holds int values, not float bits.
     */
    public static final long roundFloatPair(final long packed) {
        final int high = Math.round(Float.intBitsToFloat((int) (packed >> 32)));
        return Math.round(Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL))) & 0xFFFFFFFFL | (long) high << 32;
    }

    /**
     * Each argument has a three-bit slot in n and dirty: 0xE, 0x70, 0x380, 0x1C00, 0xE000 and
     * 0x70000. The lower code of a slot (2, 16, 1024, 8192, 65536) is set when composer.h or
     * composer.f returns false, the higher code when it returns true.
     */
    public static final void renderMainContent(final do3 activity, final Modifier modifier, final boolean content, final bx1 isFullScreen, final bx1 modifier2, final rx1 isWatch, final Composer composer, final int n) {
        composer.startRestartGroup(-1392753736);
        final int withActivity = n | (composer.changedInstance(activity) ? 4 : 2);
        // The modifier slot is taken from n as it stands when the caller already set bits 0x30;
        // only otherwise is it checked here.
        final int withCallbacks = ((n & 0x30) == 0 ? withActivity | (composer.changed(modifier) ? 32 : 16) : withActivity)
                | (composer.changedInstance(isFullScreen) ? 2048 : 1024) | (composer.changedInstance(modifier2) ? 16384 : 8192);
        final int dirty = (composer.changedInstance(isWatch) ? 131072 : 65536) | withCallbacks;
        // The second argument is false only when every slot under 0x12493 holds its lower code (2
        // + 16 + 128 + 1024 + 8192 + 65536 = 74898). In that case the else branch runs.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            final String tab = hk.Live.c;
            // The remembered zm is rebuilt when the check on activity, isFullScreen, modifier2 or
            // isWatch returns true, or when the slot still holds the qj0.a marker.
            final boolean changed = composer.changedInstance(activity) | (0xE000 & dirty) == 16384 | (dirty & 0x1C00) == 2048
                    | (0x70000 & dirty) == 131072;
            Object onNavigate = composer.rememberedValue();
            if (changed || onNavigate == qj0.a) {
                zm navigateAction = new zm(activity, modifier2, content, isFullScreen, isWatch, 0);
                composer.updateRememberedValue(navigateAction);
                onNavigate = navigateAction;
            }
            // Flags passed on to nl2.c: activity's slot unchanged, 0x30 set for the tab argument,
            // and the modifier slot shifted up three bits into the third position (0x70 becomes
            // 0x380).
            nl2.c(activity, tab, modifier, null, null, null, null, null, (dx1) onNavigate, composer, dirty & 0xE | 0x30 | dirty << 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new an(activity, modifier, content, isFullScreen, modifier2, isWatch, n));
        }
    }

    /**
     * NaN leaves the paint unchanged. Other values are clamped to 0..1 and scaled to 0..255, e.g.
     * 0.5 gives round(127.5) = 128.
     */
    public static final void setTextAlpha(final TextPaint textPaint, float alpha) {
        if (!Float.isNaN(alpha)) {
            if (alpha < 0.0f) {
                alpha = 0.0f;
            }
            textPaint.setAlpha(Math.round((alpha > 1.0f ? 1.0f : alpha) * 255.0f));
        }
    }

    /**
     * The route state chooses a full-screen onboarding, purchase or source screen. Only gopairing
     * and routes that match no case reach the main layout below.
     */
    public static final void renderAppRoot(final int n, final Composer composer) {
        composer.startRestartGroup(-1607707939);
        if (composer.shouldExecute(n != 0, n & 1)) {
            mp3[] navigators = new mp3[0];
            ib1 localContext = qa.b;
            Context context = (Context) composer.consume(localContext);
            Object[] inputs = Arrays.copyOf(navigators, 0);
            Function2 saveLambda = new ki0(29);
            zs2 restoreLambda = new zs2(12, context);
            kf4 saver = new kf4(20, saveLambda, restoreLambda);
            boolean contextChanged = composer.changedInstance(context);
            Object navInit = composer.rememberedValue();
            Object empty = qj0.a;
            if (contextChanged || navInit == empty) {
                navInit = new xg3(2, context);
                composer.updateRememberedValue(navInit);
            }
            do3 navController = (do3) ti2.T(inputs, saver, (bx1) navInit, composer, 0, 4);
            mg5 backStackFlow = navController.b.z;
            jn3 entry = (jn3) sl2.l(new rp4(backStackFlow), null, composer, 48, 2).getValue();
            xn3 destination;
            if (entry != null) {
                destination = entry.d;
            } else {
                destination = null;
            }
            qm viewModel = (qm) composer.consume(rm.a);
            if (viewModel != null) {
                composer.startReplaceGroup(-2046450433);
                kn5 dialogFlow = viewModel.R0.j;
                fr4 dialog = (fr4) sl2.l(dialogFlow, dialogFlow.getValue(), composer, 0, 0).getValue();
                if (dialog == null) {
                    composer.startReplaceGroup(-2046390573);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2046390572);
                    Object onDismiss = composer.rememberedValue();
                    if (onDismiss == empty) {
                        onDismiss = new j6(16);
                        composer.updateRememberedValue(onDismiss);
                    }
                    p57.a((bx1) onDismiss, p57.n0(-244701383, new mk(viewModel, 3, (byte) 0), composer), null,
                            p57.n0(1649632503, new mk(viewModel, 4, (byte) 0), composer), kp4.c,
                            p57.n0(196166036, new u1(3, dialog), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                    composer.endReplaceGroup();
                }
                kl notice = (kl) sl2.m(viewModel.W0, composer).getValue();
                if (notice == null) {
                    composer.startReplaceGroup(-2045257058);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2045257057);
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object onDismiss = composer.rememberedValue();
                    if (viewModelChanged || onDismiss == empty) {
                        onDismiss = new nk(viewModel, 8);
                        composer.updateRememberedValue(onDismiss);
                    }
                    p57.a((bx1) onDismiss, p57.n0(260647642, new mk(viewModel, 5, (byte) 0), composer), null,
                            p57.n0(1707228508, new mk(viewModel, 6, (byte) 0), composer), kp4.f,
                            p57.n0(-417867489, new u1(4, notice), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2044292027);
                composer.endReplaceGroup();
            }
            Object[] noInputs = new Object[0];
            Object routeInit = composer.rememberedValue();
            if (routeInit == empty) {
                routeInit = new j6(17);
                composer.updateRememberedValue(routeInit);
            }
            MutableState route = (MutableState) ti2.R(noInputs, (bx1) routeInit, composer, 48);
            Context prefsContext = (Context) composer.consume(localContext);
            Object prefsSlot = composer.rememberedValue();
            if (prefsSlot == empty) {
                // The preferences are opened once into an unkeyed slot, so a later context change
                // keeps the first SharedPreferences.
                prefsSlot = prefsContext.getSharedPreferences("onboarding", 0);
                composer.updateRememberedValue(prefsSlot);
            }
            SharedPreferences preferences = (SharedPreferences) prefsSlot;
            boolean effectChanged = composer.changedInstance(viewModel) | composer.changedInstance(preferences) | composer.changed(route);
            Object routeEffect = composer.rememberedValue();
            if (effectChanged || routeEffect == empty) {
                jn effect = new jn(viewModel, preferences, route, null, 0);
                composer.updateRememberedValue(effect);
                routeEffect = effect;
            }
            p57.i((rx1) routeEffect, composer, viewModel);
            oj1 purchases;
            kn5 entitledFlow;
            if (viewModel != null && (purchases = viewModel.S0) != null) {
                entitledFlow = purchases.h;
            } else {
                entitledFlow = null;
            }
            // Without a purchase holder, a remembered flow holding FALSE stands in, so entitled
            // always has a value and reads as not entitled.
            if (entitledFlow == null) {
                composer.startReplaceGroup(-2043429111);
                Object fallbackFlow = composer.rememberedValue();
                if (fallbackFlow == empty) {
                    fallbackFlow = ln5.a(Boolean.FALSE);
                    composer.updateRememberedValue(fallbackFlow);
                }
                entitledFlow = (kn5) fallbackFlow;
            } else {
                composer.startReplaceGroup(1181006813);
            }
            composer.endReplaceGroup();
            MutableState entitled = sl2.m(entitledFlow, composer);
            String currentRoute = (String) route.getValue();
            // route must never hold null, because a String switch on null throws
            // NullPointerException.
            switch (currentRoute) {
                case "gopairing":
                    composer.startReplaceGroup(-2042167473);
                    composer.endReplaceGroup();
                    // Runs during composition: welcome_done is stored and the route becomes none,
                    // then navigation to pairing follows. break falls through to the main layout
                    // in the same pass.
                    markWelcomeDone(route, preferences);
                    do3.a(navController, "pairing");
                    break;
                case "xtream":
                    {
                        composer.startReplaceGroup(-2042658017);
                        boolean doneChanged = composer.changedInstance(preferences) | composer.changed(route);
                        Object onDone = composer.rememberedValue();
                        if (doneChanged || onDone == empty) {
                            onDone = new hn(preferences, route, 3);
                            composer.updateRememberedValue(onDone);
                        }
                        bx1 doneAction = (bx1) (cy1) onDone;
                        boolean routeChanged = composer.changed(route);
                        Object onBack = composer.rememberedValue();
                        if (routeChanged || onBack == empty) {
                            onBack = new me(route, 4);
                            composer.updateRememberedValue(onBack);
                        }
                        h83.s(doneAction, (bx1) onBack, hi5.c, null, false, composer, 384, 24);
                        composer.endReplaceGroup();
                        ScopeUpdateScope scope = composer.endRestartGroup();
                        if (scope != null) {
                            // Each case that returns early stores its own scope.d first, because
                            // the tail at the end of the method is skipped.
                            scope.updateScope(new vm(n, 4));
                            return;
                        }
                        return;
                    }
                case "m3u":
                    {
                        composer.startReplaceGroup(-2042412094);
                        boolean doneChanged = composer.changedInstance(preferences) | composer.changed(route);
                        Object onDone = composer.rememberedValue();
                        if (doneChanged || onDone == empty) {
                            onDone = new hn(preferences, route, 0);
                            composer.updateRememberedValue(onDone);
                        }
                        bx1 doneAction = (bx1) (cy1) onDone;
                        boolean routeChanged = composer.changed(route);
                        Object onBack = composer.rememberedValue();
                        if (routeChanged || onBack == empty) {
                            onBack = new me(route, 5);
                            composer.updateRememberedValue(onBack);
                        }
                        pa.m(doneAction, (bx1) onBack, hi5.c, null, false, composer, 384, 24);
                        composer.endReplaceGroup();
                        ScopeUpdateScope scope = composer.endRestartGroup();
                        if (scope != null) {
                            scope.updateScope(new vm(n, 5));
                            return;
                        }
                        return;
                    }
                case "welcome":
                    {
                        composer.startReplaceGroup(-2042981006);
                        boolean firstChanged = composer.changed(route) | composer.changed(entitled);
                        Object firstSlot = composer.rememberedValue();
                        if (firstChanged || firstSlot == empty) {
                            firstSlot = new ym(entitled, route, 1);
                            composer.updateRememberedValue(firstSlot);
                        }
                        bx1 firstAction = (bx1) firstSlot;
                        boolean secondChanged = composer.changed(route) | composer.changed(entitled);
                        Object secondSlot = composer.rememberedValue();
                        if (secondChanged || secondSlot == empty) {
                            secondSlot = new ym(entitled, route, 0);
                            composer.updateRememberedValue(secondSlot);
                        }
                        bx1 secondAction = (bx1) secondSlot;
                        boolean thirdChanged = composer.changed(route) | composer.changed(entitled);
                        Object thirdSlot = composer.rememberedValue();
                        if (thirdChanged || thirdSlot == empty) {
                            thirdSlot = new ym(entitled, route, 2);
                            composer.updateRememberedValue(thirdSlot);
                        }
                        bx1 thirdAction = (bx1) thirdSlot;
                        boolean doneChanged = composer.changedInstance(preferences) | composer.changed(route);
                        Object doneSlot = composer.rememberedValue();
                        if (doneChanged || doneSlot == empty) {
                            doneSlot = new hn(preferences, route, 2);
                            composer.updateRememberedValue(doneSlot);
                        }
                        vv.u(firstAction, secondAction, thirdAction, (bx1) (cy1) doneSlot, hi5.c, composer, 24576);
                        composer.endReplaceGroup();
                        ScopeUpdateScope scope = composer.endRestartGroup();
                        if (scope != null) {
                            scope.updateScope(new vm(n, 3));
                            return;
                        }
                        return;
                    }
                default:
                    composer.startReplaceGroup(1181054116);
                    // Routes that setPurchaseRoute built with the purchase: prefix land here.
                    if (wq5.R((String) route.getValue(), "purchase:", false)) {
                        composer.startReplaceGroup(-2042018363);
                        String target = pq5.p0((String) route.getValue(), "purchase:");
                        boolean targetChanged = composer.changed(route) | composer.changed(target);
                        Object onContinue = composer.rememberedValue();
                        if (targetChanged || onContinue == empty) {
                            onContinue = new gn(target, route, 0);
                            composer.updateRememberedValue(onContinue);
                        }
                        bx1 continueAction = (bx1) onContinue;
                        boolean doneChanged = composer.changedInstance(preferences) | composer.changed(route);
                        Object onDone = composer.rememberedValue();
                        if (doneChanged || onDone == empty) {
                            onDone = new hn(preferences, route, 1);
                            composer.updateRememberedValue(onDone);
                        }
                        ng2.l(continueAction, (bx1) (cy1) onDone, hi5.c, composer, 384);
                        composer.endReplaceGroup();
                        // Two closes: one for this branch's Z key and one for the key the default
                        // case opened above.
                        composer.endReplaceGroup();
                        ScopeUpdateScope scope = composer.endRestartGroup();
                        if (scope != null) {
                            scope.updateScope(new vm(n, 6));
                            return;
                        }
                        return;
                    }
                    if (wq5.R((String) route.getValue(), "manage:", false)) {
                        composer.startReplaceGroup(-2041668652);
                        // Only the first two parts are used as type and id, and a missing part
                        // becomes the empty string. Only type m3u goes to pa.m; every other type
                        // goes to h83.s.
                        List parts = pq5.u0(pq5.p0((String) route.getValue(), "manage:"), new String[]{":"}, 2);
                        String sourceType = (String) we0.c1(0, parts);
                        String sourceId = "";
                        if (sourceType == null) {
                            sourceType = "";
                        }
                        String secondPart = (String) we0.c1(1, parts);
                        if (secondPart != null) {
                            sourceId = secondPart;
                        }
                        boolean routeChanged = composer.changed(route);
                        Object onClose = composer.rememberedValue();
                        if (routeChanged || onClose == empty) {
                            onClose = new me(route, 1);
                            composer.updateRememberedValue(onClose);
                        }
                        bx1 closeAction = (bx1) onClose;
                        if (sourceType.equals("m3u")) {
                            composer.startReplaceGroup(-2041301581);
                            pa.m(closeAction, closeAction, hi5.c, sourceId, false, composer, 384, 16);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2041055472);
                            h83.s(closeAction, closeAction, hi5.c, sourceId, false, composer, 384, 16);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        ScopeUpdateScope scope = composer.endRestartGroup();
                        if (scope != null) {
                            scope.updateScope(new vm(n, 0));
                            return;
                        }
                        return;
                    }
                    composer.startReplaceGroup(-2040791259);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    break;
            }
            Configuration configuration = (Configuration) composer.consume(qa.a);
            int screenWidthDp = configuration.screenWidthDp;
            // Below 600 dp wide the compact layout (hn2.e) is used, otherwise the row layout. A
            // screen wider than it is tall and under 500 dp high counts as a landscape phone.
            // Example: 800 × 400 dp is a landscape phone and not compact.
            boolean compactWidth = screenWidthDp < 600;
            int screenHeightDp = configuration.screenHeightDp;
            boolean landscapePhone = screenWidthDp > screenHeightDp && screenHeightDp < 500;
            // true when there is no destination or one of its ancestors is the live tab
            boolean onLiveRoute;
            hierarchy: {
                if (destination != null) {
                    int destinationFlag = xn3.y;
                    Iterator iterator = hi2.D(destination).iterator();
                    // The search stops at the first entry whose d.y equals the live tab key;
                    // running out of entries sets false.
                    do {
                        if (!iterator.hasNext()) {
                            onLiveRoute = false;
                            break hierarchy;
                        }
                    } while (!og2.k((String) ((xn3) iterator.next()).d.y, hk.Live.c));
                }
                onLiveRoute = true;
            }
            // A landscape phone on the live tab shows only the player and returns, so neither
            // layout below is built.
            if (landscapePhone && onLiveRoute) {
                composer.startReplaceGroup(-2039647328);
                renderPlayerScreen(hi5.c, composer, 6);
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new vm(n, 1));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-2039581019);
            composer.endReplaceGroup();
            if (compactWidth) {
                composer.startReplaceGroup(-2039508355);
                long background = ((bv0) composer.consume(zu0.c)).a;
                hn2.e(null, null, p57.n0(737979397, new ax5(4, destination, navController), composer), null, null, 0, background, 0L, null,
                        p57.n0(1948137851, new wm(navController, route, entitled), composer), composer, 805306752);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2038318017);
                Modifier fillMax = hi5.c;
                MeasurePolicy rowPolicy = b15.a(un.a, h22.N1, composer, 0);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = d10.w(composer, fillMax);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(lr2.u2);
                } else {
                    composer.useNode();
                }
                hn2.u0(p05.M1, composer, rowPolicy);
                hn2.u0(p05.L1, composer, locals);
                Integer compositeKey = hashCode;
                hn2.u0(p05.N1, composer, compositeKey);
                hn2.t0(composer);
                hn2.u0(p05.K1, composer, materialized);
                kp3.a(null, ((bv0) composer.consume(zu0.c)).b, 0L, null, p57.n0(949637621, new xm(destination, navController, 0), composer), composer, 196608);
                boolean routeChanged = composer.changed(route);
                Object firstSlot = composer.rememberedValue();
                if (routeChanged || firstSlot == empty) {
                    firstSlot = new me(route, 2);
                    composer.updateRememberedValue(firstSlot);
                }
                bx1 firstAction = (bx1) firstSlot;
                boolean navChanged = composer.changed(entitled) | composer.changedInstance(navController) | composer.changed(route);
                Object secondSlot = composer.rememberedValue();
                if (navChanged || secondSlot == empty) {
                    secondSlot = new in(navController, entitled, route);
                    composer.updateRememberedValue(secondSlot);
                }
                bx1 secondAction = (bx1) (cy1) secondSlot;
                boolean routeChanged1 = composer.changed(route);
                Object thirdSlot = composer.rememberedValue();
                if (routeChanged1 || thirdSlot == empty) {
                    thirdSlot = new eb(route, 2);
                    composer.updateRememberedValue(thirdSlot);
                }
                renderMainContent(navController, fillMax, true, firstAction, secondAction, (rx1) thirdSlot, composer, 432);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Every early return above sets scope.d itself, since it skips this tail.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new vm(n, 2));
        }
    }

    /**
     * apply writes the flag in the background. The route none matches no case, so the next
     * composition shows the main layout.
     */
    public static final void markWelcomeDone(final MutableState route, final SharedPreferences preferences) {
        preferences.edit().putBoolean("welcome_done", true).apply();
        route.setValue("none");
    }

    /**
     * s goes through the purchase screen unless entitled is true. Example: s = xtream gives
     * purchase:xtream when not entitled. entitled must hold a non-null Boolean, since unboxing
     * null throws.
     */
    public static final void setPurchaseRoute(final State entitled, final MutableState mutableProperty, final String s) {
        mutableProperty.setValue(!((Boolean) entitled.getValue()).booleanValue() ? "purchase:".concat(s) : s);
    }

    /**
     * Raises x to the power 2^n by squaring it n times, and n2 receives the result. Example: n = 3
     * gives x^8. n is tested only after the first squaring, so an n of 0 or less still squares
     * once, unlike squarePow. n2 may be x itself, because x is read before n2 is written.
     */
    public static void gfPow(int n, final long[] x, final long[] n2) {
        final long[] tempA = new long[5];
        gfSquare(x, tempA);
        while (true) {
            gfReduce(tempA, n2);
            if (--n <= 0) {
                return;
            }
            gfSquare(n2, tempA);
        }
    }

    public static final void renderImageCard(final Modifier other, final Alignment topCenter, final xh0 alignment, final Composer composer, final int n) {
        composer.startRestartGroup(380139498);
        final int dirty = (composer.changed(other) ? 4 : 2) | n | 0x180;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            final MeasurePolicy measurePolicy = n10.c(topCenter, false);
            final boolean policyChanged = composer.changed(measurePolicy);
            Object content = composer.rememberedValue();
            if (policyChanged || content == qj0.a) {
                content = new ax5(5, measurePolicy, alignment);
                composer.updateRememberedValue(content);
            }
            ir5.a(other, (rx1) content, composer, dirty & 0xE, 0);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new bx5(other, topCenter, alignment, n, 3));
        }
    }

    /**
     * Colors follow content.ordinal(). The text uses l, n or p for 0, 1 and 2. The background is
     * colors.k for 0 and ef0.c at alpha 0.14 for 1 and 2. Any other ordinal calls ka1.b() and
     * returns before scope.d is set.
     */
    public static final void renderBadge(final String tab, final xu content, final Modifier other, final Composer composer, final int n) {
        composer.startRestartGroup(-879614161);
        final int dirty = n | (composer.changed(tab) ? 4 : 2) | 0x180;
        Modifier appliedModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            final bv0 colors = (bv0) composer.consume(zu0.c);
            final int ordinal = content.ordinal();
            long textColor;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ka1.b();
                        return;
                    }
                    textColor = colors.p;
                } else {
                    textColor = colors.n;
                }
            } else {
                textColor = colors.l;
            }
            final int backgroundOrdinal = content.ordinal();
            long backgroundColor;
            if (backgroundOrdinal != 0) {
                if (backgroundOrdinal != 1 && backgroundOrdinal != 2) {
                    ka1.b();
                    return;
                }
                backgroundColor = ef0.c(0.14F, ef0.c);
            } else {
                backgroundColor = colors.k;
            }
            final TextStyle style = vv0.Badge.a();
            final RoundedCornerShape shape = w05.a(6.0F);
            final Modifier base = sh3.a;
            y76.b(tab, we2.r0(pa.y(base, backgroundColor, shape), 7.0F, 2.0F), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer,
                    dirty & 0xE, 0, 131064);
            appliedModifier = base;
        } else {
            composer.skipToGroupEnd();
            appliedModifier = other;
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new bx5(tab, content, appliedModifier, n, 6));
        }
    }

    /**
     * Without a view model the channel list comes from ug3.b, mapped once and remembered, and
     * playback falls back to ub4.a, so the screen still draws.
     */
    public static final void renderPlayerScreen(final Modifier modifier, final Composer composer, final int n) {
        composer.startRestartGroup(593537426);
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            final qm viewModel = (qm) composer.consume(rm.a);
            Object scopeSlot = composer.rememberedValue();
            final Object empty = qj0.a;
            if (scopeSlot == empty) {
                scopeSlot = p57.C(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            final nq0 coroutineScope = (nq0) scopeSlot;
            final Object[] selectedInputs = new Object[0];
            Object selectedInit = composer.rememberedValue();
            if (selectedInit == empty) {
                selectedInit = new zv1(2);
                composer.updateRememberedValue(selectedInit);
            }
            final MutableState selectedId = (MutableState) ti2.R(selectedInputs, (bx1) selectedInit, composer, 48);
            final Object[] pickerInputs = new Object[0];
            Object pickerInit = composer.rememberedValue();
            if (pickerInit == empty) {
                pickerInit = new zv1(3);
                composer.updateRememberedValue(pickerInit);
            }
            final MutableState pickerOpen = (MutableState) ti2.R(pickerInputs, (bx1) pickerInit, composer, 48);
            final Object[] overlayInputs = new Object[0];
            Object overlayInit = composer.rememberedValue();
            if (overlayInit == empty) {
                overlayInit = new zv1(4);
                composer.updateRememberedValue(overlayInit);
            }
            final MutableState overlayVisible = (MutableState) ti2.R(overlayInputs, (bx1) overlayInit, composer, 48);
            List channels;
            if (viewModel != null) {
                composer.startReplaceGroup(-306513125);
                channels = (List) sl2.m(viewModel.t, composer).getValue();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-306453977);
                Object fallback = composer.rememberedValue();
                if (fallback == empty) {
                    final ArrayList defaults = ug3.b;
                    final ArrayList mapped = new ArrayList<>(xe0.H0(defaults, 10));
                    final int size = defaults.size();
                    int index = 0;
                    while (index < size) {
                        final Object item = defaults.get(index);
                        index++;
                        mapped.add(ng2.t((tg3) item));
                    }
                    composer.updateRememberedValue(mapped);
                    fallback = mapped;
                }
                channels = (List) fallback;
                composer.endReplaceGroup();
            }
            final kn5 playbackFlow = viewModel != null ? viewModel.C0 : null;
            State playbackState;
            if (playbackFlow == null) {
                composer.startReplaceGroup(-306336705);
                composer.endReplaceGroup();
                playbackState = null;
            } else {
                composer.startReplaceGroup(-841165822);
                playbackState = sl2.l(playbackFlow, playbackFlow.getValue(), composer, 0, 0);
                composer.endReplaceGroup();
            }
            yb4 playback;
            if (playbackState == null || (playback = (yb4) playbackState.getValue()) == null) {
                playback = ub4.a;
            }
            // Picks the channel whose zy2.o key equals selectedId. When none matches,
            // we0.b1(channels) is used instead.
            final Iterator iterator = channels.iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!zy2.o((ab0) match).equals((String) selectedId.getValue()));
            ab0 channel = (ab0) match;
            if (channel == null) {
                channel = (ab0) we0.b1(channels);
            }
            final boolean isPlaying = playback instanceof vb4;
            final bv0 colors = (bv0) composer.consume(zu0.c);
            final Modifier fillMax = hi5.c;
            final Modifier filled = modifier.d(fillMax);
            final long background = colors.m;
            final t72 rectangle = h83.o;
            final Modifier withBackground = pa.y(filled, background, rectangle);
            final Alignment center = h22.q;
            final MeasurePolicy boxPolicy = n10.c(center, false);
            final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = d10.w(composer, withBackground);
            composer.startReusableNode();
            final boolean inserting = composer.getInserting();
            final Function0 nodeFactory = lr2.u2;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            final Function2 setMeasurePolicy = p05.M1;
            hn2.u0(setMeasurePolicy, composer, boxPolicy);
            final Function2 setLocals = p05.L1;
            hn2.u0(setLocals, composer, locals);
            final Integer compositeKey = hashCode;
            final Function2 setCompositeKey = p05.N1;
            hn2.u0(setCompositeKey, composer, compositeKey);
            hn2.t0(composer);
            final Function2 setModifier = p05.K1;
            hn2.u0(setModifier, composer, materialized);
            Object interactionSlot = composer.rememberedValue();
            if (interactionSlot == empty) {
                interactionSlot = new kk3();
                composer.updateRememberedValue(interactionSlot);
            }
            final kk3 interactionSource = (kk3) interactionSlot;
            final boolean overlayChanged = composer.changed(overlayVisible);
            Object toggleOverlay = composer.rememberedValue();
            if (overlayChanged || toggleOverlay == empty) {
                toggleOverlay = new me(overlayVisible, 12);
                composer.updateRememberedValue(toggleOverlay);
            }
            final Modifier clickable = ng2.B(fillMax, interactionSource, null, false, null, (bx1) toggleOverlay, 28);
            final MeasurePolicy innerPolicy = n10.c(center, false);
            final int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            final Modifier innerMaterialized = d10.w(composer, clickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            hn2.u0(setMeasurePolicy, composer, innerPolicy);
            hn2.u0(setLocals, composer, innerLocals);
            jf0.q(innerHash, composer, setCompositeKey, composer);
            hn2.u0(setModifier, composer, innerMaterialized);
            // Player, session and backend come only from the view model. The backend defaults to
            // nc4.MPV when its state is missing or null.
            final MpvPlayer player = viewModel != null ? viewModel.V : null;
            final jo4 playerSession = viewModel != null ? viewModel.X : null;
            final kn5 backendFlow = viewModel != null ? viewModel.a0 : null;
            State backendState;
            if (backendFlow == null) {
                composer.startReplaceGroup(-502737581);
                composer.endReplaceGroup();
                backendState = null;
            } else {
                composer.startReplaceGroup(-708954002);
                backendState = sl2.l(backendFlow, backendFlow.getValue(), composer, 0, 0);
                composer.endReplaceGroup();
            }
            nc4 backend;
            if (backendState == null || (backend = (nc4) backendState.getValue()) == null) {
                backend = nc4.MPV;
            }
            final q84 qualityLadder = viewModel != null ? viewModel.P0 : null;
            xk4 retryHolder;
            kn5 retryFlow;
            if (viewModel != null && (retryHolder = viewModel.Q0) != null) {
                retryFlow = retryHolder.h;
            } else {
                retryFlow = null;
            }
            State retryState;
            if (retryFlow == null) {
                composer.startReplaceGroup(-502480653);
                composer.endReplaceGroup();
                retryState = null;
            } else {
                composer.startReplaceGroup(-708945714);
                retryState = sl2.l(retryFlow, retryFlow.getValue(), composer, 0, 0);
                composer.endReplaceGroup();
            }
            final sk4 retry = retryState != null ? (sk4) retryState.getValue() : null;
            bx1 onRetry;
            if (viewModel == null) {
                composer.startReplaceGroup(-502418312);
                composer.endReplaceGroup();
                onRetry = null;
            } else {
                composer.startReplaceGroup(-502418311);
                final boolean viewModelChanged = composer.changedInstance(viewModel);
                Object retrySlot = composer.rememberedValue();
                if (viewModelChanged || retrySlot == empty) {
                    retrySlot = new nk(viewModel, 13);
                    composer.updateRememberedValue(retrySlot);
                }
                onRetry = (bx1) retrySlot;
                composer.endReplaceGroup();
            }
            dx1 onEvent;
            if (viewModel == null) {
                composer.startReplaceGroup(-502336472);
                composer.endReplaceGroup();
                onEvent = null;
            } else {
                composer.startReplaceGroup(-502336471);
                final boolean viewModelChanged = composer.changedInstance(viewModel);
                Object eventSlot = composer.rememberedValue();
                if (viewModelChanged || eventSlot == empty) {
                    eventSlot = new pk(viewModel, 1);
                    composer.updateRememberedValue(eventSlot);
                }
                onEvent = (dx1) eventSlot;
                composer.endReplaceGroup();
            }
            final Alignment bottomCenter = h22.Y;
            final z10 boxScope = z10.a;
            final Modifier base = sh3.a;
            pa.v(channel, boxScope.a(base, bottomCenter), player, playerSession, backend, playback, qualityLadder, 0.0F, retry, onRetry, onEvent, composer, 8, 128);
            composer.endNode();
            bv0 sheetColors;
            // sheetColors gets a value on every branch because the picker below reads it even when
            // the bar is hidden.
            if ((Boolean) overlayVisible.getValue()) {
                composer.startReplaceGroup(-1161768241);
                final Modifier barModifier = we2.r0(pa.y(hi5.e(boxScope.a(base, h22.L1), 1.0F), ef0.c(0.45F, ef0.b), rectangle), 16.0F, 8.0F);
                final MeasurePolicy rowPolicy = b15.a(new sn(12.0F, new ka1(8)), h22.O1, composer, 48);
                final int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                final Modifier rowMaterialized = d10.w(composer, barModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                hn2.u0(setMeasurePolicy, composer, rowPolicy);
                hn2.u0(setLocals, composer, rowLocals);
                jf0.q(rowHash, composer, setCompositeKey, composer);
                hn2.u0(setModifier, composer, rowMaterialized);
                final boolean playChanged = composer.changedInstance(viewModel) | composer.changed(isPlaying);
                Object playSlot = composer.rememberedValue();
                if (playChanged || playSlot == empty) {
                    playSlot = new sw1(viewModel, isPlaying, 0);
                    composer.updateRememberedValue(playSlot);
                }
                final bx1 onPlayPause = (bx1) playSlot;
                final bv0 rowColors = colors;
                zy2.d(1572864, p57.n0(679515573, new tw1(isPlaying, rowColors, 0), composer), onPlayPause, composer, null, null, null, false);
                String title;
                // The title falls back from channel.r to channel.d and then to the empty string.
                if (channel == null || (title = channel.r) == null) {
                    if (channel != null) {
                        title = channel.d;
                    } else {
                        title = null;
                    }
                    if (title == null) {
                        title = "";
                    }
                }
                final TextStyle titleStyle = vv0.NowPlayingTitle.a();
                final long titleColor = rowColors.n;
                y76.b(title, new as2(1.0F, true), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                        131064);
                final Object host = composer.consume(qa.b);
                // The extra button appears only when the host context is a MainActivity itself; a
                // wrapping context gets none.
                final MainActivity activity = host instanceof MainActivity ? (MainActivity) host : null;
                if (activity != null) {
                    composer.startReplaceGroup(-207088765);
                    final boolean activityChanged = composer.changedInstance(activity);
                    Object activitySlot = composer.rememberedValue();
                    if (activityChanged || activitySlot == empty) {
                        activitySlot = new ad(19, activity);
                        composer.updateRememberedValue(activitySlot);
                    }
                    final bx1 activityAction = (bx1) activitySlot;
                    zy2.d(1572864, p57.n0(-1634844592, new uw1(sheetColors = rowColors, 0), composer), activityAction, composer, null, null, null, false);
                    composer.endReplaceGroup();
                } else {
                    sheetColors = rowColors;
                    composer.startReplaceGroup(-206742805);
                    composer.endReplaceGroup();
                }
                final boolean pickerChanged = composer.changed(pickerOpen);
                Object openPicker = composer.rememberedValue();
                if (pickerChanged || openPicker == empty) {
                    openPicker = new me(pickerOpen, 10);
                    composer.updateRememberedValue(openPicker);
                }
                final bx1 openPickerAction = (bx1) openPicker;
                zy2.d(1572864, p57.n0(-351055572, new uw1(sheetColors, 1), composer), openPickerAction, composer, null, null, null, false);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                sheetColors = colors;
                composer.startReplaceGroup(-1159651158);
                composer.endReplaceGroup();
            }
            if ((Boolean) pickerOpen.getValue()) {
                composer.startReplaceGroup(-1159587515);
                final boolean pickerChanged = composer.changed(pickerOpen);
                Object closePicker = composer.rememberedValue();
                if (pickerChanged || closePicker == empty) {
                    closePicker = new me(pickerOpen, 11);
                    composer.updateRememberedValue(closePicker);
                }
                nh3.a((bx1) closePicker, null, null, 0.0F, false, null, ef0.c(0.92F, sheetColors.a), 0L, 0L, null, null, null,
                        p57.n0(21940168, new ww1(channels, channel, selectedId, viewModel, pickerOpen), composer), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1158567894);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new gv0(modifier, n, 1));
        }
    }

    public static final void renderMainScreen(final int tab, final Composer composer) {
        composer.startRestartGroup(1049967732);
        if (composer.shouldExecute(tab != 0, tab & 1)) {
            final qm viewModel = (qm) composer.consume(rm.a);
            final tv0 palette = (tv0) composer.consume(rv0.b);
            final ib1 localContext = qa.b;
            final Context context = (Context) composer.consume(localContext);
            final Object[] numberInputs = new Object[0];
            Object numberInit = composer.rememberedValue();
            final Object empty = qj0.a;
            if (numberInit == empty) {
                numberInit = new zw5(0);
                composer.updateRememberedValue(numberInit);
            }
            final r24 numberInput = (r24) ti2.R(numberInputs, (bx1) numberInit, composer, 48);
            final Object[] activeInputs = new Object[0];
            Object activeInit = composer.rememberedValue();
            if (activeInit == empty) {
                activeInit = new i74(22);
                composer.updateRememberedValue(activeInit);
            }
            final MutableState inputActive = (MutableState) ti2.R(activeInputs, (bx1) activeInit, composer, 48);
            final Object[] bufferInputs = new Object[0];
            Object bufferInit = composer.rememberedValue();
            if (bufferInit == empty) {
                bufferInit = new i74(23);
                composer.updateRememberedValue(bufferInit);
            }
            final MutableState inputBuffer = (MutableState) ti2.R(bufferInputs, (bx1) bufferInit, composer, 48);
            final Object[] welcomeInputs = new Object[0];
            Object welcomeInit = composer.rememberedValue();
            if (welcomeInit == empty) {
                welcomeInit = new i74(24);
                composer.updateRememberedValue(welcomeInit);
            }
            final MutableState welcomeVisible = (MutableState) ti2.R(welcomeInputs, (bx1) welcomeInit, composer, 48);
            final Object[] menuInputs = new Object[0];
            Object menuInit = composer.rememberedValue();
            if (menuInit == empty) {
                menuInit = new i74(25);
                composer.updateRememberedValue(menuInit);
            }
            final MutableState menuOpen = (MutableState) ti2.R(menuInputs, (bx1) menuInit, composer, 48);
            final Object[] messageInputs = new Object[0];
            Object messageInit = composer.rememberedValue();
            if (messageInit == empty) {
                messageInit = new i74(26);
                composer.updateRememberedValue(messageInit);
            }
            final MutableState overlayMessage = (MutableState) ti2.R(messageInputs, (bx1) messageInit, composer, 48);
            final Object[] settingsInputs = new Object[0];
            Object settingsInit = composer.rememberedValue();
            if (settingsInit == empty) {
                settingsInit = new i74(27);
                composer.updateRememberedValue(settingsInit);
            }
            final MutableState settingsOpen = (MutableState) ti2.R(settingsInputs, (bx1) settingsInit, composer, 48);
            final Object[] guideInputs = new Object[0];
            Object guideInit = composer.rememberedValue();
            if (guideInit == empty) {
                guideInit = new i74(28);
                composer.updateRememberedValue(guideInit);
            }
            final MutableState guideOpen = (MutableState) ti2.R(guideInputs, (bx1) guideInit, composer, 48);
            final Object[] searchInputs = new Object[0];
            Object searchInit = composer.rememberedValue();
            if (searchInit == empty) {
                searchInit = new i74(29);
                composer.updateRememberedValue(searchInit);
            }
            final MutableState searchOpen = (MutableState) ti2.R(searchInputs, (bx1) searchInit, composer, 48);
            final kn5 readyFlow = viewModel != null ? viewModel.x : null;
            State readyState;
            if (readyFlow == null) {
                composer.startReplaceGroup(-656941699);
                composer.endReplaceGroup();
                readyState = null;
            } else {
                composer.startReplaceGroup(-298286332);
                readyState = sl2.l(readyFlow, readyFlow.getValue(), composer, 0, 0);
                composer.endReplaceGroup();
            }
            final boolean ready = readyState != null ? (Boolean) readyState.getValue() : false;
            kn5 entitledFlow;
            oj1 purchases;
            if (viewModel != null && (purchases = viewModel.S0) != null) {
                entitledFlow = purchases.h;
            } else {
                entitledFlow = null;
            }
            State entitledState;
            if (entitledFlow == null) {
                composer.startReplaceGroup(-656589539);
                composer.endReplaceGroup();
                entitledState = null;
            } else {
                composer.startReplaceGroup(-298274972);
                entitledState = sl2.l(entitledFlow, entitledFlow.getValue(), composer, 0, 0);
                composer.endReplaceGroup();
            }
            final boolean entitled = entitledState != null ? (Boolean) entitledState.getValue() : false;
            Object prefsSlot = composer.rememberedValue();
            if (prefsSlot == empty) {
                prefsSlot = context.getSharedPreferences("onboarding", 0);
                composer.updateRememberedValue(prefsSlot);
            }
            final SharedPreferences preferences = (SharedPreferences) prefsSlot;
            final boolean onboardingChanged = composer.changedInstance(viewModel) | composer.changedInstance(preferences) | composer.changed(welcomeVisible);
            Object onboardingEffect = composer.rememberedValue();
            if (onboardingChanged || onboardingEffect == empty) {
                onboardingEffect = new jn(viewModel, preferences, welcomeVisible, null, 1);
                composer.updateRememberedValue(onboardingEffect);
            }
            p57.i((rx1) onboardingEffect, composer, viewModel);
            final Boolean readyKey = ready;
            final boolean readyChanged = composer.changed(ready) | composer.changed(welcomeVisible) | composer.changedInstance(preferences);
            Object readyEffect = composer.rememberedValue();
            if (readyChanged || readyEffect == empty) {
                readyEffect = new n80(ready, welcomeVisible, preferences, null);
                composer.updateRememberedValue(readyEffect);
            }
            p57.i((rx1) readyEffect, composer, readyKey);
            final boolean viewModelChanged = composer.changedInstance(viewModel);
            Object startEffect = composer.rememberedValue();
            if (viewModelChanged || startEffect == empty) {
                startEffect = new ql(viewModel, null, 6);
                composer.updateRememberedValue(startEffect);
            }
            p57.i((rx1) startEffect, composer, viewModel);
            final boolean viewModelChanged1 = composer.changedInstance(viewModel);
            Object disposeEffect = composer.rememberedValue();
            if (viewModelChanged1 || disposeEffect == empty) {
                disposeEffect = new pk(viewModel, 6);
                composer.updateRememberedValue(disposeEffect);
            }
            p57.f(viewModel, (dx1) disposeEffect, composer);
            final Integer pendingNumber = numberInput.g();
            final Boolean active = (Boolean) inputActive.getValue();
            final boolean numberChanged = composer.changedInstance(viewModel) | composer.changed(inputActive) | composer.changed(numberInput) | composer.changed(inputBuffer);
            Object numberEffect = composer.rememberedValue();
            if (numberChanged || numberEffect == empty) {
                numberEffect = new ec(viewModel, inputActive, numberInput, inputBuffer, null, 15);
                composer.updateRememberedValue(numberEffect);
            }
            p57.j(pendingNumber, active, viewModel, (rx1) numberEffect, composer);
            final boolean contextChanged = composer.changed(context);
            Object activitySlot = composer.rememberedValue();
            if (contextChanged || activitySlot == empty) {
                // The first Activity found along the chain built from context is kept, or null
                // when there is none.
                final be5 contextChain = fe5.Q(context, new yc5(16));
                final ld activityFilter = ld.Z;
                final ro1 activities = new ro1(contextChain, true, activityFilter);
                final qo1 activityIterator = new qo1(activities);
                activitySlot = (Activity) (!activityIterator.hasNext() ? null : activityIterator.next());
                composer.updateRememberedValue(activitySlot);
            }
            final Activity activity = (Activity) activitySlot;
            final boolean activityChanged = composer.changedInstance(activity);
            Object onBack = composer.rememberedValue();
            if (activityChanged || onBack == empty) {
                onBack = new xg3(23, activity);
                composer.updateRememberedValue(onBack);
            }
            zy2.a(false, (bx1) onBack, composer, 0, 1);
            Object surfaceSlot = composer.rememberedValue();
            if (surfaceSlot == empty) {
                surfaceSlot = new w16();
                composer.updateRememberedValue(surfaceSlot);
            }
            final w16 surfaceHolder = (w16) surfaceSlot;
            final kn5 backendFlow = viewModel != null ? viewModel.a0 : null;
            State backendState;
            if (backendFlow == null) {
                composer.startReplaceGroup(-652556067);
                composer.endReplaceGroup();
                backendState = null;
            } else {
                composer.startReplaceGroup(-298144860);
                backendState = sl2.l(backendFlow, backendFlow.getValue(), composer, 0, 0);
                composer.endReplaceGroup();
            }
            nc4 backend;
            if (backendState == null || (backend = (nc4) backendState.getValue()) == null) {
                backend = nc4.MPV;
            }
            MpvPlayer player;
            // The surface is used only with the MPV backend. Any other backend, or no view model,
            // leaves player null.
            if (viewModel == null || (player = viewModel.V) == null || backend != nc4.MPV) {
                player = null;
            }
            final Modifier base = sh3.a;
            // The palette background is painted only when there is no player; with a player the
            // box has no background of its own.
            final Modifier rootModifier = hi5.c.d(player == null ? pa.y(base, palette.a, h83.o) : base);
            final MeasurePolicy boxPolicy = n10.c(h22.q, false);
            final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = d10.w(composer, rootModifier);
            final Function0 nodeFactory = lr2.u2;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            hn2.u0(p05.M1, composer, boxPolicy);
            hn2.u0(p05.L1, composer, locals);
            final Integer compositeKey = hashCode;
            hn2.u0(p05.N1, composer, compositeKey);
            hn2.t0(composer);
            hn2.u0(p05.K1, composer, materialized);
            final z10 boxScope = z10.a;
            if (player != null && viewModel != null) {
                composer.startReplaceGroup(1367803331);
                final Context surfaceContext = (Context) composer.consume(localContext);
                final boolean placementChanged = composer.changed(viewModel);
                Object placementSlot = composer.rememberedValue();
                if (placementChanged || placementSlot == empty) {
                    final nt5 placementCompanion = qt5.Companion;
                    final b94 journal = viewModel.j;
                    final SharedPreferences sharedPreferences = surfaceContext.getApplicationContext()
                            .getSharedPreferences("surface-placement", 0);
                    final st5 placementState = new st5(new dq4(16, Objects.requireNonNull(sharedPreferences)), Build.VERSION.SDK_INT,
                            new xq5(1, journal));
                    // The uncaught-exception hook is installed once per process, guarded by qt5.c
                    // under the companion's lock. It wraps the default handler that was present
                    // before and receives the placementState built in this pass. Later qt5
                    // instances are not passed to it.
                    synchronized (placementCompanion) {
                        if (!qt5.c) {
                            qt5.c = true;
                            final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            Thread.setDefaultUncaughtExceptionHandler(new mt5(defaultUncaughtExceptionHandler, placementState));
                        }
                    }
                    placementSlot = new qt5(placementState);
                    composer.updateRememberedValue(placementSlot);
                }
                final qt5 placement = (qt5) placementSlot;
                final boolean placementChanged1 = composer.changed(placement);
                Object modeSlot = composer.rememberedValue();
                if (placementChanged1 || modeSlot == empty) {
                    final st5 state = placement.a;
                    final dq4 store = state.a;
                    final xq5 logger = state.c;
                    final int apiLevel = state.b;
                    lt5 mode;
                    // graphicsLayer placement is only attempted on API 28 and falls back after an unconfirmed start
                    if (apiLevel != 28) {
                        logger.i("renderer-placement",
                                "resize \u2014 Standard auf Android API " + apiLevel
                                + "; graphicsLayer nur auf API 28 (Fire OS 7) nachgewiesen");
                        mode = lt5.RESIZE;
                    } else if (((SharedPreferences) store.d).getBoolean("fallback_forced", false)) {
                        logger.i("renderer-placement", "resize \u2014 R\u00fcckfall aus fr\u00fcherem Start gemerkt");
                        mode = lt5.RESIZE;
                    } else if (((SharedPreferences) store.d).getBoolean("layer_attempt_pending", false)) {
                        ((SharedPreferences) store.d).edit().putBoolean("fallback_forced", true).commit();
                        // The fallback_forced flag above is written with commit, which writes
                        // synchronously, so the flag is stored even if this start fails again
                        // right after.
                        store.l(false);
                        logger.i("renderer-fallback",
                                "resize \u2014 letzter Start mit graphicsLayer wurde nie best\u00e4tigt (Absturz, H\u00e4nger oder weisser Bildschirm)");
                        mode = lt5.RESIZE;
                    } else {
                        // The pending flag is set before LAYER is used. If the start never gets
                        // confirmed, the next start finds the flag still set and takes the branch
                        // above. The log text gives the confirmation window as a frame within 3000
                        // ms.
                        store.l(true);
                        logger.i("renderer-placement",
                                "graphicsLayer \u2014 Android API " + apiLevel
                                + ", Selbstpr\u00fcfung l\u00e4uft (Frame binnen 3000 ms)");
                        mode = lt5.LAYER;
                    }
                    modeSlot = vl2.a0(mode);
                    composer.updateRememberedValue(modeSlot);
                }
                final MutableState placementMode = (MutableState) modeSlot;
                final long surfaceColor = palette.a;
                final lt5 currentMode = (lt5) placementMode.getValue();
                final boolean modeChanged = composer.changed(placementMode) | composer.changedInstance(placement);
                Object onModeResult = composer.rememberedValue();
                if (modeChanged || onModeResult == empty) {
                    onModeResult = new h23(placement, placementMode, 25);
                    composer.updateRememberedValue(onModeResult);
                }
                v16.c(player, surfaceHolder, surfaceColor, currentMode, (dx1) onModeResult, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1368711476);
                composer.endReplaceGroup();
            }
            final mk4 surfaceProvider = v16.a.a(player != null ? surfaceHolder : null);
            final hx5 screenContent = new hx5(entitled, menuOpen, welcomeVisible, preferences, searchOpen, settingsOpen, guideOpen,
                    viewModel, inputBuffer, inputActive, numberInput, overlayMessage);
            nw0.a(surfaceProvider, p57.n0(2035337966, screenContent, composer), composer, 56);
            final kn5 subtitleFlow = viewModel != null ? viewModel.F : null;
            State subtitleState;
            if (subtitleFlow == null) {
                composer.startReplaceGroup(1378025859);
                composer.endReplaceGroup();
                subtitleState = null;
            } else {
                composer.startReplaceGroup(-1063926210);
                subtitleState = sl2.l(subtitleFlow, subtitleFlow.getValue(), composer, 0, 0);
                composer.endReplaceGroup();
            }
            final String subtitle = subtitleState != null ? (String) subtitleState.getValue() : null;
            if (subtitle == null) {
                composer.startReplaceGroup(1378089905);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1378089906);
                final TextStyle subtitleStyle = uv0.ChannelSubtitle.a();
                final long subtitleColor = palette.e;
                final Modifier subtitleModifier = we2.r0(pa.y(we2.u0(boxScope.a(base, h22.L1), 0.0F, 0.0F, 0.0F, 32.0F, 7), palette.b, w05.a(24.0F)), 32.0F,
                        8.0F);
                final o46 textAlign = new o46(3);
                y76.b(subtitle, subtitleModifier, subtitleColor, 0L, null, null, 0L, textAlign, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 130040);
                composer.endReplaceGroup();
            }
            final UpdateManager updateManager = viewModel != null ? viewModel.T0 : null;
            if (updateManager != null) {
                composer.startReplaceGroup(1379080914);
                final MutableState updateState = sl2.m(updateManager.i, composer);
                final Object[] dialogInputs = new Object[0];
                Object dialogInit = composer.rememberedValue();
                if (dialogInit == empty) {
                    dialogInit = new zw5(2);
                    composer.updateRememberedValue(dialogInit);
                }
                final MutableState updateDialogOpen = (MutableState) ti2.R(dialogInputs, (bx1) dialogInit, composer, 48);
                boolean busy;
                // busy is true while the menu, welcome, search, a message or number input is
                // shown. It is passed with update to p57.k, so the effect is keyed on both.
                if (!(Boolean) menuOpen.getValue() && !(Boolean) welcomeVisible.getValue() && !(Boolean) searchOpen.getValue()
                        && (String) overlayMessage.getValue() == null && !(Boolean) inputActive.getValue()) {
                    busy = false;
                } else {
                    busy = true;
                }
                final xi6 update = (xi6) updateState.getValue();
                final Boolean busyKey = busy;
                final boolean updateChanged = composer.changed(updateState) | composer.changed(busy) | composer.changed(updateDialogOpen) | composer.changedInstance(updateManager);
                Object updateEffect = composer.rememberedValue();
                if (updateChanged || updateEffect == empty) {
                    final kx5 effect = new kx5(busy, updateManager, updateState, updateDialogOpen, null);
                    composer.updateRememberedValue(effect);
                    updateEffect = effect;
                }
                p57.k(update, busyKey, (rx1) updateEffect, composer);
                if ((Boolean) updateDialogOpen.getValue()) {
                    composer.startReplaceGroup(1379710059);
                    final boolean dialogChanged = composer.changed(updateDialogOpen);
                    Object onDismiss = composer.rememberedValue();
                    if (dialogChanged || onDismiss == empty) {
                        onDismiss = new dx5(updateDialogOpen, 1);
                        composer.updateRememberedValue(onDismiss);
                    }
                    r16.h(updateManager, (bx1) onDismiss, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1379810964);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1379820884);
                composer.endReplaceGroup();
            }
            if (viewModel != null) {
                composer.startReplaceGroup(1380139719);
                final kn5 dialogFlow = viewModel.R0.j;
                final fr4 dialog = (fr4) sl2.l(dialogFlow, dialogFlow.getValue(), composer, 0, 0).getValue();
                if (dialog == null) {
                    composer.startReplaceGroup(1380178561);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1380178562);
                    we2.g(null, p57.n0(-594825230, new bx5(palette, dialog, viewModel, 12), composer), composer, 48, 1);
                    composer.endReplaceGroup();
                }
                final kl notice = (kl) sl2.m(viewModel.W0, composer).getValue();
                if (notice == null) {
                    composer.startReplaceGroup(1381797443);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1381797444);
                    we2.g(null, p57.n0(-1989785197, new bx5(palette, notice, viewModel, 13), composer), composer, 48, 1);
                    composer.endReplaceGroup();
                }
                final PairingManager pairing = viewModel.n();
                final boolean pairingChanged = composer.changedInstance(viewModel) | composer.changed(welcomeVisible) | composer.changedInstance(preferences);
                Object onPaired = composer.rememberedValue();
                if (pairingChanged || onPaired == empty) {
                    onPaired = new nt(viewModel, welcomeVisible, preferences, 20);
                    composer.updateRememberedValue(onPaired);
                }
                final bx1 pairedAction = (bx1) onPaired;
                final xl2 pairingRoute = PairingManager.r;
                vv.r(pairing, pairedAction, null, composer, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1383657940);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new nd5(tab, 6));
        }
    }

    public static final void markTvWelcomeDone(final SharedPreferences sharedPreferences) {
        sharedPreferences.edit().putBoolean("tv_welcome_done", true).apply();
    }

    public static final void renderThemeProvider(final int n, final Composer composer) {
        composer.startRestartGroup(-113724641);
        if (composer.shouldExecute(n != 0, n & 1)) {
            final qm viewModel = (qm) composer.consume(rm.a);
            // Without a view model the flag is false.
            final boolean b = (viewModel != null ? viewModel.U.a : null) == me3.S;
            nw0.b(new mk4[] { rv0.b.a(rv0.a), vy5.a.a(b) }, sv3.j, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new nd5(n, 5));
        }
    }

    public static final void renderTagItem(final int n, final dx1 transform, final boolean b, final FocusRequester interaction, final Composer composer, final int n2) {
        composer.startRestartGroup(-1733549529);
        final int dirty = n2 | (composer.changed(n) ? 4 : 2) | (composer.changedInstance(transform) ? 32 : 16) | (composer.changed(b) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            final tv0 palette = (tv0) composer.consume(rv0.b);
            final Modifier rowModifier = we2.r0(hi5.e(sh3.a, 1.0F), 48.0F, 16.0F);
            final MeasurePolicy rowPolicy = b15.a(un.d, h22.N1, composer, 6);
            final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = d10.w(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(lr2.u2);
            } else {
                composer.useNode();
            }
            hn2.u0(p05.M1, composer, rowPolicy);
            hn2.u0(p05.L1, composer, locals);
            final Integer compositeKey = hashCode;
            hn2.u0(p05.N1, composer, compositeKey);
            hn2.t0(composer);
            hn2.u0(p05.K1, composer, materialized);
            tg2.e(n, null, 0L, palette.f, null, p57.n0(-282665272, new ex5(n, palette), composer),
                    p57.n0(1516231908, new fx5(n, interaction, palette, transform, b), composer), composer, dirty & 0xE | 0x1B0000);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new zd(n, transform, b, interaction, n2));
        }
    }

    public static void xorInto(final long[] array, final long[] y, final long[] u) {
        // Addition in this field is XOR, applied to five words, the size of an unreduced product.
        // u may be the same array as an input, because each index is read before it is written.
        u[0] = (array[0] ^ y[0]);
        u[1] = (array[1] ^ y[1]);
        u[2] = (array[2] ^ y[2]);
        u[3] = (array[3] ^ y[3]);
        u[4] = (y[4] ^ array[4]);
    }

    /**
     * A null reference goes to vj0.b and tr0.g, and null is returned only if neither throws.
     */
    public static final f02 requireLocalValue(final f02 reference2) {
        if (reference2 != null) {
            return reference2;
        }
        vj0.b("Inconsistent composition");
        tr0.g();
        return null;
    }

    /**
     * Updates the stored state of s and of every work reachable through dependencyDao.r, working
     * off a list. Ids in state 3 or 4 are not updated, but their dependents are still visited.
     * Only s itself is passed to the processor and the schedulers.
     */
    public static final void cancelWorkRecursively(final et6 workManager, final String s) {
        final WorkDatabase database = workManager.c;
        final qt6 specDao = database.u();
        final i31 dependencyDao = database.f();
        final ArrayList pending = og2.d0(new String[] { s });
        while (!pending.isEmpty()) {
            final String id = (String) cf0.P0(pending);
            final int state = specDao.g(id);
            if (state != 3 && state != 4) {
                final WorkDatabase specDatabase = specDao.a;
                specDatabase.b();
                final qg5 statementHolder = specDao.e;
                final hw1 statement = statementHolder.a();
                // Binds id to the statement's first parameter. The inner finally always runs
                // specDatabase.k() and the outer one returns the statement to statementHolder,
                // even when execution throws.
                statement.A(id, 1);
                try {
                    specDatabase.c();
                    try {
                        statement.b();
                        specDatabase.p();
                    } finally {
                        specDatabase.k();
                    }
                } finally {
                    statementHolder.e(statement);
                }
            }
            pending.addAll(dependencyDao.r(id));
        }
        final zg4 processor = workManager.f;
        fu6 wrapper;
        // s is recorded in processor.i under processor.k, in the same locked section that takes
        // its wrapper.
        synchronized (processor.k) {
            i03.g().d(zg4.l, "Processor cancelling " + s);
            processor.i.add(s);
            wrapper = processor.b(s);
        }
        zg4.d(s, wrapper, 1);
        for (final r65 scheduler : (List<r65>) workManager.e) {
            scheduler.a(s);
        }
    }

    /**
     * null and 0 both give the unknown label. Counts without a name give the number, e.g. 3 gives
     * 3 Kanäle.
     */
    public static String channelLayoutName(final Integer n) {
        if (n != null && n.intValue() != 0) {
            if (n.intValue() == 1) {
                return "Mono";
            }
            if (n.intValue() == 2) {
                return "Stereo";
            }
            if (n.intValue() == 6) {
                return "5.1";
            }
            if (n.intValue() == 8) {
                return "7.1";
            }
            return n + " Kan\u00e4le";
        }
        return "? Kan\u00e4le";
    }

    /**
     * null sorts before any value. The same reference, two nulls included, compares equal without
     * calling compareTo.
     */
    public static int compareNullable(final Comparable comparable, final Comparable comparable2) {
        if (comparable != comparable2) {
            if (comparable == null) {
                return -1;
            }
            if (comparable2 == null) {
                return 1;
            }
            return comparable.compareTo(comparable2);
        }
        return 0;
    }

    /**
     * Builds the work database and the objects around it. The resource flag selects an unnamed
     * database and sets builder.i, which later becomes the allowMainThreadQueries argument.
     * Otherwise the file androidx.work.workdb is used.
     */
    public static final et6 createWorkDatabase(final Context context, final ti workConfig) throws NoSuchMethodException, InvocationTargetException {
        final ExecutorService executorService = (ExecutorService) workConfig.c;
        final zu5 taskExecutor = new zu5(executorService);
        final Context applicationContext = context.getApplicationContext();
        final gi serialExecutor = (gi) taskExecutor.d;
        final Object configurationExtra = workConfig.d;
        k05 builder;
        if (context.getResources().getBoolean(2130968581)) {
            builder = new k05(applicationContext, null);
            builder.i = true;
        } else {
            if (pq5.j0("androidx.work.workdb")) {
                ka1.r("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                return null;
            }
            builder = new k05(applicationContext, "androidx.work.workdb");
            builder.h = new o6(28, applicationContext);
        }
        builder.f = serialExecutor;
        final nd0 cleanupCallback = new nd0();
        final ArrayList callbacks = builder.c;
        callbacks.add(cleanupCallback);
        builder.a(hg3.h);
        builder.a(new ny4(applicationContext, 2, 3));
        builder.a(hg3.i);
        builder.a(hg3.j);
        builder.a(new ny4(applicationContext, 5, 6));
        builder.a(hg3.k);
        builder.a(hg3.l);
        builder.a(hg3.m);
        builder.a(new ny4(applicationContext));
        builder.a(new ny4(applicationContext, 10, 11));
        builder.a(hg3.d);
        builder.a(hg3.e);
        builder.a(hg3.f);
        builder.a(hg3.g);
        builder.a(new ny4(applicationContext, 21, 22));
        // builder.j and builder.k feed the requireMigration and allowDestructive arguments of jw0
        // below.
        builder.j = false;
        builder.k = true;
        final Executor queryExecutor = builder.f;
        // With neither executor set, both use on.h; with only one set, the other copies it.
        // builder.f was set to the serial executor above, so normally both become that executor.
        if (queryExecutor == null && builder.g == null) {
            builder.f = builder.g = on.h;
        } else if (queryExecutor != null && builder.g == null) {
            builder.g = queryExecutor;
        } else if (queryExecutor == null) {
            builder.f = builder.g;
        }
        final HashSet fallbackStartVersions = builder.n;
        final LinkedHashSet migrationStartVersions = builder.m;
        // A start version may not be both a destructive-fallback version and a migration start
        // version. The first overlap stops the build.
        if (fallbackStartVersions != null) {
            for (final Number number : (HashSet<Number>) fallbackStartVersions) {
                final int intValue = number.intValue();
                if (!migrationStartVersions.contains(intValue)) {
                    continue;
                }
                ka1.h(lc4.k("Inconsistency detected. A Migration was supplied to addMigration(Migration... migrations) that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(int... startVersions). Start version: ",
                        intValue));
                return null;
            }
        }
        final rs5 configuredFactory = builder.h;
        final rs5 openHelperFactory = configuredFactory == null ? new r41(0) : configuredFactory;
        final boolean allowMainThreadQueries = builder.i;
        final Context builderContext = builder.a;
        final Object systemService = builderContext.getSystemService("activity");
        ActivityManager manager;
        if (systemService instanceof ActivityManager) {
            manager = (ActivityManager) systemService;
        } else {
            manager = null;
        }
        // 3 is chosen only when an ActivityManager is found and the device is not low-RAM,
        // otherwise 2. Only 3 turns write-ahead logging on below.
        final int journalMode = manager != null && !manager.isLowRamDevice() ? 3 : 2;
        final Executor executor = builder.f;
        if (executor != null) {
            final Executor transactionExecutor = builder.g;
            if (transactionExecutor != null) {
                final boolean requireMigration = builder.j;
                final boolean allowDestructive = builder.k;
                final String name = builder.b;
                final xc0 migrationContainer = builder.l;
                final ArrayList typeConverters = builder.d;
                final ArrayList autoMigrationSpecs = builder.e;
                final jw0 databaseConfig = new jw0(builderContext, name, openHelperFactory, migrationContainer, callbacks, allowMainThreadQueries,
                        journalMode, executor, transactionExecutor, requireMigration, allowDestructive, migrationStartVersions, typeConverters, autoMigrationSpecs);
                final Package databasePackage = WorkDatabase.class.getPackage();
                final String packageName = databasePackage.getName();
                final String canonicalName = WorkDatabase.class.getCanonicalName();
                // The generated class name is the class path below the package with dots turned
                // into underscores, plus _Impl. Example: androidx.work.impl.WorkDatabase gives
                // androidx.work.impl.WorkDatabase_Impl, and a nested Outer.Inner would give
                // Outer_Inner_Impl.
                final String implBase = (packageName.length() != 0 ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                        .replace('.', '_');
                final String implName = implBase.concat("_Impl");
                Object instance;
                try {
                    final Class<?> implClass = Class.forName(packageName.length() == 0 ? implName : packageName + "." + implName, true,
                            WorkDatabase.class.getClassLoader());
                    // NoSuchMethodException and InvocationTargetException are not caught here and
                    // leave through the throws clause.
                    instance = implClass.getDeclaredConstructor((Class<?>[]) null).newInstance((Object[]) null);
                } catch (final ClassNotFoundException e) {
                    final String message = "Cannot find implementation for " + WorkDatabase.class.getCanonicalName() + ". " + implName
                            + " does not exist";
                    throw new RuntimeException(message);
                } catch (final IllegalAccessException e) {
                    final String message = "Cannot access the constructor " + WorkDatabase.class.getCanonicalName();
                    throw new RuntimeException(message);
                } catch (final InstantiationException e) {
                    final String message = "Failed to create an instance of " + WorkDatabase.class.getCanonicalName();
                    throw new RuntimeException(message);
                }
                final WorkDatabase database = (WorkDatabase) instance;
                final eh2 invalidationTracker = database.d;
                final Map autoMigrationSpecMap = database.g;
                database.c = database.e(databaseConfig);
                final Set requiredSpecs = database.i();
                final BitSet usedSpecs = new BitSet();
                final Iterator iterator = requiredSpecs.iterator();
                while (iterator.hasNext()) {
                    final Class specClass = (Class) iterator.next();
                    int found = -1;
                    // The scan runs from the end, so the last supplied spec of a matching type
                    // wins and is marked used. Every required spec must be found.
                    for (int index = autoMigrationSpecs.size() - 1; index >= 0; index--) {
                        if (specClass.isAssignableFrom(autoMigrationSpecs.get(index).getClass())) {
                            usedSpecs.set(index);
                            found = index;
                            break;
                        }
                    }
                    if (found < 0) {
                        ak6.h("A required auto migration spec (", specClass.getCanonicalName(),
                                ") is missing in the database configuration.");
                        return null;
                    }
                    autoMigrationSpecMap.put(specClass, autoMigrationSpecs.get(found));
                }
                // Every supplied spec must have matched a required class; one left unused stops
                // the build.
                for (int index = autoMigrationSpecs.size() - 1; index >= 0; index--) {
                    if (!usedSpecs.get(index)) {
                        ka1.r("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                        return null;
                    }
                }
                for (final gg3 migration : (List<gg3>) database.g(autoMigrationSpecMap)) {
                    final int startVersion = migration.a;
                    final int endVersion = migration.b;
                    final LinkedHashMap migrations = migrationContainer.a;
                    boolean containsKey;
                    if (migrations.containsKey(startVersion)) {
                        Map targets = (Map) migrations.get(startVersion);
                        if (targets == null) {
                            targets = kh1.c;
                        }
                        containsKey = targets.containsKey(endVersion);
                    } else {
                        containsKey = false;
                    }
                    // Supplied migrations take precedence. An auto migration is added only when
                    // none exists for the same start and end versions.
                    if (!containsKey) {
                        migrationContainer.c(migration);
                    }
                }
                final y35 unwrappedHelper = (y35) WorkDatabase.r(y35.class, database.h());
                final xr autoCloser = (xr) WorkDatabase.r(xr.class, database.h());
                final boolean writeAheadLogging = databaseConfig.g == 3;
                database.h().setWriteAheadLoggingEnabled(writeAheadLogging);
                database.f = databaseConfig.e;
                database.b = databaseConfig.h;
                final Executor configTransactionExecutor = databaseConfig.i;
                new gi(configTransactionExecutor);
                database.e = databaseConfig.f;
                final Map requiredConverters = database.j();
                final BitSet usedConverters = new BitSet();
                for (final Map.Entry entry : (Set<Map.Entry>) requiredConverters.entrySet()) {
                    final Class key = (Class) entry.getKey();
                    for (final Class converterClass : (List<Class>) entry.getValue()) {
                        int found = -1;
                        // Same matching rule as for the specs, but a missing or unused converter
                        // throws IllegalArgumentException directly.
                        for (int index = typeConverters.size() - 1; index >= 0; index--) {
                            if (converterClass.isAssignableFrom(typeConverters.get(index).getClass())) {
                                usedConverters.set(index);
                                found = index;
                                break;
                            }
                        }
                        if (found < 0) {
                            final String message = "A required type converter (" + converterClass + ") for " + key.getCanonicalName()
                                    + " is missing in the database configuration.";
                            throw new IllegalArgumentException(message);
                        }
                        database.k.put(converterClass, typeConverters.get(found));
                    }
                }
                for (int index = typeConverters.size() - 1; index >= 0; index--) {
                    if (!usedConverters.get(index)) {
                        final String message = "Unexpected type converter " + typeConverters.get(index)
                                + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.";
                        throw new IllegalArgumentException(message);
                    }
                }
                final Context appContext = context.getApplicationContext();
                final pt trackers = new pt(Objects.requireNonNull(appContext), taskExecutor);
                final zg4 processor = new zg4(context.getApplicationContext(), workConfig, taskExecutor, database);
                final int schedulerFlag = ft6.Z;
                final String schedulerTag = u65.a;
                final dv5 jobScheduler = new dv5(context, database, workConfig);
                // SystemJobService is enabled before the schedulers are built. The job scheduler
                // comes first in the list, then y22.
                yz3.a(context, SystemJobService.class, true);
                i03.g().d(u65.a, "Created SystemJobScheduler and enabled SystemJobService");
                final List schedulers = og2.b0(new r65[]{jobScheduler, new y22(context, workConfig, trackers, processor, new de2(processor, taskExecutor), taskExecutor)});
                return new et6(context.getApplicationContext(), workConfig, taskExecutor, database, schedulers, processor, trackers);
            }
            ka1.r("Required value was null.");
            return null;
        }
        ka1.r("Required value was null.");
        return null;
    }

    /**
     * Deletes everything below path but not path itself. A missing directory is ignored. Every
     * child is tried even after a failure: the first IOException is thrown after the loop, while
     * any other exception stops the walk at once.
     */
    public static final void deleteRecursively(final co1 fileSystem, final d34 path) {
        try {
            List children;
            try {
                children = fileSystem.g(path);
            } catch (final Exception e) {
                if (e instanceof FileNotFoundException) {
                    return;
                }
                throw e;
            }
            IOException firstError = null;
            for (final d34 child : (List<d34>) children) {
                try {
                    if (fileSystem.h(child).c) {
                        // Recursion comes first, so a directory is already emptied when d is
                        // called on it.
                        deleteRecursively(fileSystem, child);
                    }
                    fileSystem.d(child);
                } catch (final Exception e) {
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                    if (firstError == null) {
                        firstError = (IOException) e;
                    }
                }
            }
            if (firstError != null) {
                throw firstError;
            }
        } catch (final Throwable undeclared) {
            // sneakyThrow rethrows the original throwable, checked ones included, although this
            // method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    public static final id0 unwrapSerialDescriptor(final SerialDescriptor serialDescriptor) {
        if (serialDescriptor instanceof yn0) {
            return null;
        }
        if (serialDescriptor instanceof ie5) {
            return unwrapSerialDescriptor(((ie5) serialDescriptor).a);
        }
        return null;
    }

    /**
     * Built on the first call and stored in cachedCheckIcon; later calls return the same instance.
     * Path coordinates are in the 24 × 24 viewport passed to kb2.
     */
    public static final lb2 getCheckIcon() {
        final lb2 cached = FieldElement2.cachedCheckIcon;
        if (cached != null) {
            return cached;
        }

        final kb2 builder = new kb2("Rounded.Check", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
        final int defaultFillType = hl6.a;
        final qk5 fill = new qk5(ef0.b);
        final r52 path = new r52(1);
        path.r(9f, 16.17f);
        path.p(5.53f, 12.7f);
        path.l(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path.l(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        path.q(4.18f, 4.18f);
        path.l(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        path.p(20.29f, 7.71f);
        path.l(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        path.l(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path.p(9f, 16.17f);
        path.j();

        kb2.a(builder, path.a, fill, 1.0f, 2, 1f);

        return FieldElement2.cachedCheckIcon = builder.b();
    }

    abstract public BigInteger toBigInteger();

    abstract public int getFieldSize();

    abstract public FieldElement2 add2(final FieldElement2 p0);

    abstract public FieldElement2 addOne();

    abstract public FieldElement2 subtract2(final FieldElement2 p0);

    abstract public FieldElement2 multiply(final FieldElement2 p0);

    abstract public FieldElement2 divide(final FieldElement2 p0);

    abstract public FieldElement2 negate();

    abstract public FieldElement2 square();

    abstract public FieldElement2 invert();

    abstract public FieldElement2 sqrt();

    public int bitLength2() {
        return this.toBigInteger().bitLength();
    }

    /**
     * For a non-negative value, a bit length of 1 means the value is exactly 1.
     */
    public boolean isOne() {
        return bitLength2() == 1;
    }

    public boolean isZero() {
        return toBigInteger().signum() == 0;
    }

    /**
     * Computes this·b − x·y; the Plus and squarePlus forms below follow the same shape.
     */
    public FieldElement2 multiplyMinusProduct(final FieldElement2 b, final FieldElement2 x, final FieldElement2 y) {
        return multiply(b).subtract2(x.multiply(y));
    }

    public FieldElement2 multiplyPlusProduct(final FieldElement2 b, final FieldElement2 x, final FieldElement2 y) {
        return multiply(b).add2(x.multiply(y));
    }

    public FieldElement2 squarePlusProduct(final FieldElement2 x, final FieldElement2 y) {
        return square().add2(x.multiply(y));
    }

    public static FieldElement2 combineThree(FieldElement2 a, FieldElement2 b, FieldElement2 c) {
        return a.square().subtract2(b).subtract2(c);
    }

    /**
     * Squares pow times; a pow of 0 or less returns this unchanged.
     */
    public FieldElement2 squarePow(final int pow) {
        FieldElement2 result = this;
        for (int i = 0; i < pow; i++) {
            result = result.square();
        }
        return result;
    }

    public boolean testBitZero() {
        return toBigInteger().testBit(0);
    }

    @Override
    public String toString() {
        switch (formatKind) {
            // Lowercase hex without leading zeros, e.g. 255 gives ff.
            case 24:
                return toBigInteger().toString(16);
            default:
                return super.toString();
        }
    }

    public byte[] toByteArray() {
        return zy.a(getByteLength(), toBigInteger());
    }

    /**
     * Rounds bits up to whole bytes, e.g. 131 bits give 17 bytes and 256 bits give 32.
     */
    public int getByteLength() {
        return (getFieldSize() + 7) / 8;
    }

    public FieldElement2() {
        this.formatKind = 24;
    }

    /**
     * The cast to T is unchecked and erased, so the throwable is thrown as it is without the
     * compiler demanding a throws clause. The RuntimeException return type only lets callers write
     * throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
