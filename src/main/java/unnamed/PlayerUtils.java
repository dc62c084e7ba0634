/*
 * Gathers unrelated static helpers around one instance method. Most of them do unsigned multiword
 * arithmetic on int arrays that hold the least significant 32-bit word at index 0; the count
 * argument says how many words to use, and results go either in place or into a caller-supplied
 * array. Other helpers check indexes and arguments, pack and clamp text ranges into a long,
 * rebuild layout constraints, and walk view, node and semantics structures. The rest start
 * coroutines, choose a JSON decoding mode and remember holders in a composition. describe() turns
 * the receiver's subtype into a German diagnostic line.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.core.viewtree.ViewTree;
import ch.valtevia.player.R;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.modules.SerializersModule;
import android.content.Context;
import android.content.res.Resources;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.graphics.vector.ImageVector;

import ch.valtevia.player.playback.PlaybackError;
import ch.valtevia.player.playback.PlaybackError$AuthenticationFailed;
import ch.valtevia.player.playback.PlaybackError$Cancelled;
import ch.valtevia.player.playback.PlaybackError$CatchupUnavailable;
import ch.valtevia.player.playback.PlaybackError$ConnectionLimitBlocked;
import ch.valtevia.player.playback.PlaybackError$ConnectionLimitBlockedAfterNetworkChange;
import ch.valtevia.player.playback.PlaybackError$ConnectionLimitReached;
import ch.valtevia.player.playback.PlaybackError$DecoderFailure;
import ch.valtevia.player.playback.PlaybackError$NetworkTimeout;
import ch.valtevia.player.playback.PlaybackError$ProviderMaintenance;
import ch.valtevia.player.playback.PlaybackError$ProviderRefused;
import ch.valtevia.player.playback.PlaybackError$ProviderStreamBroken;
import ch.valtevia.player.playback.PlaybackError$ProviderUnreachable;
import ch.valtevia.player.playback.PlaybackError$StreamNotFound;
import ch.valtevia.player.playback.PlaybackError$SubscriptionExpired;
import ch.valtevia.player.playback.PlaybackError$TimeshiftCacheUnavailable;
import ch.valtevia.player.playback.PlaybackError$TooManyReconnects;
import ch.valtevia.player.playback.PlaybackError$UnsupportedFormat;

import java.math.BigInteger;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlinx.serialization.descriptors.SerialDescriptor;

abstract public class PlayerUtils {
    /**
     * Filled on the first getLinkIcon call and returned by every later call.
     */
    public static ImageVector cachedLinkIcon;

    /**
     * Splits a non-negative value into ceil(bits / 32) words, lowest first. For example, bits = 40
     * gives two words: word 0 holds the low 32 bits and word 1 the next 32. A negative value, or
     * one longer than bits, goes to j24.m() and null is returned.
     */
    public static int[] toIntArray(int bits, BigInteger bigInteger) {
        if (bigInteger.signum() >= 0 && bigInteger.bitLength() <= bits) {
            int length = bits + 31 >> 5;
            int[] iArr = new int[length];
            for (int i = 0; i < length; i++) {
                // intValue keeps only the low 32 bits, so each pass takes the lowest remaining
                // word before the shift drops it.
                iArr[i] = bigInteger.intValue();
                bigInteger = bigInteger.shiftRight(32);
            }
            return iArr;
        }
        j24.m();
        return null;
    }

    /**
     * Same as toIntArray but with 64-bit words: (bits + 63) >> 6 is ceil(bits / 64), so bits = 65
     * gives two longs.
     */
    public static long[] toLongArray(int bits, BigInteger bigInteger) {
        if (bigInteger.signum() >= 0 && bigInteger.bitLength() <= bits) {
            int length = bits + 63 >> 6;
            long[] jArr = new long[length];
            for (int i = 0; i < length; i++) {
                jArr[i] = bigInteger.longValue();
                bigInteger = bigInteger.shiftRight(64);
            }
            return jArr;
        }
        j24.m();
        return null;
    }

    /**
     * Returns 1 when the multiword value is odd, since word 0 holds the least significant bits.
     */
    public static int lowestBit(int[] iArr) {
        return iArr[0] & 1;
    }

    public static f5 createServiceProperties(p41 digest) {
        digest.getDigestSize();
        String algorithmName = digest.getAlgorithmName();
        return new f5(algorithmName, 10);
    }

    public static final long keyOf(KeyEvent event) {
        return lh2.b(event.getKeyCode());
    }

    /**
     * Builds the vector once and stores it in cachedLinkIcon. A later call skips every path step
     * and returns the stored instance.
     */
    public static final ImageVector getLinkIcon() {
        ImageVector imageVector = cachedLinkIcon;
        if (imageVector != null) {
            return imageVector;
        }
        kb2 builder = new kb2("Rounded.Link", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = hl6.a;
        qk5 fill = new qk5(ef0.b);
        r52 pathBuilder = new r52(1);
        pathBuilder.r(17.0f, 7.0f);
        pathBuilder.o(-3.0f);
        pathBuilder.l(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.t(0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.o(3.0f);
        pathBuilder.l(1.65f, 0.0f, 3.0f, 1.35f, 3.0f, 3.0f);
        pathBuilder.t(-1.35f, 3.0f, -3.0f, 3.0f);
        pathBuilder.o(-3.0f);
        pathBuilder.l(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.l(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.o(3.0f);
        pathBuilder.l(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
        pathBuilder.s(19.76f, 7.0f, 17.0f, 7.0f);
        pathBuilder.j();
        pathBuilder.r(8.0f, 12.0f);
        pathBuilder.l(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.o(6.0f);
        pathBuilder.l(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.t(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.n(9.0f);
        pathBuilder.k(8.45f, 11.0f, 8.0f, 11.45f, 8.0f, 12.0f);
        pathBuilder.j();
        pathBuilder.r(10.0f, 15.0f);
        pathBuilder.n(7.0f);
        pathBuilder.l(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f);
        pathBuilder.t(1.35f, -3.0f, 3.0f, -3.0f);
        pathBuilder.o(3.0f);
        pathBuilder.l(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.t(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.n(7.0f);
        pathBuilder.l(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
        pathBuilder.t(2.24f, 5.0f, 5.0f, 5.0f);
        pathBuilder.o(3.0f);
        pathBuilder.l(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.k(11.0f, 15.45f, 10.55f, 15.0f, 10.0f, 15.0f);
        pathBuilder.j();
        // Only this call attaches the finished path, with its fill, to the builder, so every path
        // step must come before it.
        kb2.a(builder, pathBuilder.a, fill, 1.0f, 2, 1.0f);
        return cachedLinkIcon = builder.b();
    }

    /**
     * Maps KeyEvent.ACTION_DOWN (0) to 2 and ACTION_UP (1) to 1. Any other action, such as
     * ACTION_MULTIPLE, gives 0.
     */
    public static final int keyEventType(KeyEvent event) {
        int action = event.getAction();
        if (action == 0) {
            return 2;
        }
        if (action == 1) {
            return 1;
        }
        return 0;
    }

    // Unsigned comparison from the most significant word: x >= y
    public static boolean gte(int i, int[] iArr, int[] iArr2) {
        // XOR with MIN_VALUE flips the sign bit, so a signed compare gives unsigned order. For
        // example, 0xFFFFFFFF becomes 0x7FFFFFFF and beats 1, which becomes negative. Equal values
        // at every word fall through to true.
        for (int i2 = i - 1; i2 >= 0; i2--) {
            int i3 = iArr[i2] ^ Integer.MIN_VALUE;
            int i4 = Integer.MIN_VALUE ^ iArr2[i2];
            if (i3 < i4) {
                return false;
            }
            if (i3 > i4) {
                return true;
            }
        }
        return true;
    }

    /**
     * Starting at -1 makes a span that begins at offset 0 count as a transition. When no span of
     * the type exists, the search returns the limit, the text length.
     */
    public static final boolean hasSpan(Spanned spanned, Class type) {
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }

    /**
     * Writes x + 1 into z. While a word wraps to zero, the carry moves on to the next word. The
     * first word that does not wrap stops the carry, and the remaining words are copied unchanged.
     * Returns 1 only when every word wrapped, for example x = {0xFFFFFFFF, 0xFFFFFFFF}, which
     * leaves z all zero.
     */
    public static int increment(int i, int[] iArr, int[] iArr2) {
        int i2 = 0;
        while (i2 < i) {
            int value = iArr2[i2] = iArr[i2] + 1;
            i2++;
            if (value != 0) {
                for (; i2 < i; i2++) {
                    iArr2[i2] = iArr[i2];
                }
                return 0;
            }
        }
        return 1;
    }

    /**
     * In-place increment over exactly 16 words, with the count fixed. Returns the carry out of
     * word 15.
     */
    public static int increment16(int[] iArr) {
        for (int i = 0; i < 16; i++) {
            if (++iArr[i] != 0) {
                return 0;
            }
        }
        return 1;
    }

    /**
     * Adds 1 in place starting at word i2 and stops at the first word that does not become zero.
     * Returns 1 if the carry runs past word i - 1. When i2 >= i nothing changes and the method
     * still returns 1.
     */
    public static int incrementAt(int i, int i2, int[] iArr) {
        for (; i2 < i; i2++) {
            if (++iArr[i2] != 0) {
                return 0;
            }
        }
        return 1;
    }

    /**
     * Same loop as incrementAt: increments from word i2 up to i and reports a carry out of the top
     * as 1.
     */
    public static int incrementFrom(int i, int i2, int[] iArr) {
        for (; i2 < i; i2++) {
            if (++iArr[i2] != 0) {
                return 0;
            }
        }
        return 1;
    }

    /**
     * Takes 5 bits of the hash at the given shift, always a value from 0 to 31. For example, hash
     * 672 with shift 5 gives 672 >> 5 = 21, and 21 & 31 = 21.
     */
    public static final int indexSegment(int hash, int shift) {
        return hash >> shift & 0x1f;
    }

    /**
     * Returns a new array two slots longer than buffer, with key at index and value at index + 1;
     * buffer itself is not written.
     */
    public static final Object[] insertEntryAtIndex(int index, Object key, Object value, Object[] buffer) {
        Object[] newBuffer = new Object[buffer.length + 2];
        jo.c1(0, index, 6, buffer, newBuffer);
        jo.Z0(index + 2, index, buffer.length, buffer, newBuffer);
        newBuffer[index] = key;
        newBuffer[index + 1] = value;
        return newBuffer;
    }

    /**
     * Checks for the value 1: word 0 must equal 1 and every higher word below i must be 0. Word 0
     * is read even when i is 0.
     */
    public static boolean isOne(int i, int[] iArr) {
        if (iArr[0] != 1) {
            return false;
        }
        for (int i2 = 1; i2 < i; i2++) {
            if (iArr[i2] != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * With i = 0 the loop is empty and the value counts as zero.
     */
    public static boolean isZero(int i, int[] iArr) {
        for (int i2 = 0; i2 < i; i2++) {
            if (iArr[i2] != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Works out only the borrow of x - y over i words, storing nothing. The arithmetic shift >>
     * keeps the sign, so j stays 0 or -1 and feeds into the next word. For example, x = {0} and y
     * = {1} give 0 - 1 = -1, so the method returns -1.
     */
    public static int subtractionBorrow(int i, int[] iArr, int[] iArr2) {
        long j = 0L;
        for (int i2 = 0; i2 < i; i2++) {
            j = (iArr[i2] & 0xffffffffL) - (0xffffffffL & iArr2[i2]) + j >> 32;
        }
        return (int) j;
    }

    /**
     * Adds x times one word into z, starting at offset i3, and returns the carry out of the top
     * word. The do-while always handles word 0, so i must be at least 1. The largest sum, (2^32 -
     * 1)^2 plus two 32-bit terms, is 2^64 - 1, so the unsigned shift >>> gets the carry exactly.
     */
    public static int multiplyWordAddTo(int i, int i2, int i3, int[] iArr, int[] iArr2) {
        long multiplier = i2 & 0xffffffffL;
        long carry = 0L;
        int i4 = 0;
        do {
            long product = (iArr[i4] & 0xffffffffL) * multiplier;
            int index = i3 + i4;
            long sum = product + (iArr2[index] & 0xffffffffL) + carry;
            iArr2[index] = (int) sum;
            carry = sum >>> 32;
        } while (++i4 < i);
        return (int) carry;
    }

    public static hs5 supervisorJob() {
        return new hs5(null);
    }

    /**
     * New array two slots shorter than buffer, the inverse size change of insertEntryAtIndex.
     */
    public static final Object[] removeEntryAtIndex(int index, Object[] buffer) {
        Object[] newBuffer = new Object[buffer.length - 2];
        jo.c1(0, index, 6, buffer, newBuffer);
        jo.Z0(index, index + 2, buffer.length, buffer, newBuffer);
        return newBuffer;
    }

    /**
     * Packs start into the high 32 bits and end into the low 32 bits; for example, start 3 and end
     * 7 give 0x0000000300000007.
     */
    public static final long textRange(int start, int end) {
        // ud2.a receives the message for negative input; when it returns, the value is still
        // packed.
        if (start < 0 || end < 0) {
            ud2.a("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        long packed = end & 0xffffffffL | (long) start << 32;
        int rangeConstant = i86.c;
        return packed;
    }

    /**
     * New array one slot shorter than buffer.
     */
    public static final Object[] removeNodeAtIndex(int index, Object[] buffer) {
        Object[] newBuffer = new Object[buffer.length - 1];
        jo.c1(0, index, 6, buffer, newBuffer);
        jo.Z0(index, index + 1, buffer.length, buffer, newBuffer);
        return newBuffer;
    }

    /**
     * Writes x + y into z and returns the final carry, 0 or 1. Masking with 0xffffffffL reads each
     * word as unsigned. For example, 0xFFFFFFFF + 1 stores 0 and carries 1 into the next word.
     */
    public static int add(int i, int[] iArr, int[] iArr2, int[] iArr3) {
        long j = 0L;
        for (int i2 = 0; i2 < i; i2++) {
            long j2 = (iArr[i2] & 0xffffffffL) + (0xffffffffL & iArr2[i2]) + j;
            iArr3[i2] = (int) j2;
            j = j2 >>> 32;
        }
        return (int) j;
    }

    /**
     * Adds the word to word 0, then adds 1 plus that carry to word 1. Only when word 1 overflows
     * does the carry travel on from word 2. Any carry out of word i - 1 is dropped.
     */
    public static void addWordAndIncrementHigh(int i, int i2, int[] iArr) {
        long j = (iArr[0] & 0xffffffffL) + (i2 & 0xffffffffL);
        iArr[0] = (int) j;
        long j2 = (0xffffffffL & iArr[1]) + 1L + (j >>> 32);
        iArr[1] = (int) j2;
        if (j2 >>> 32 == 0L) {
            return;
        }
        incrementAt(i, 2, iArr);
    }

    /**
     * Shifts x left by one bit into z. The top bit of i2 fills bit 0 of word 0, and each word's
     * top bit moves into the next word. Returns the bit shifted out of the last word, so i2 =
     * 0x80000000 with x = {0} gives z = {1} and returns 0.
     */
    public static int shiftUpBit(int i, int i2, int[] iArr, int[] iArr2) {
        int i3 = 0;
        while (i3 < i) {
            int next = iArr[i3];
            iArr2[i3] = i2 >>> 31 | next << 1;
            i3++;
            i2 = next;
        }
        return i2 >>> 31;
    }

    /**
     * Sums three words and a carry at each position, so the carry can reach 2. At most, 3 * (2^32
     * - 1) + 2 still fits in a long.
     */
    public static int addBothTo(int i, int[] iArr, int[] iArr2, int[] iArr3) {
        long j = 0L;
        for (int i2 = 0; i2 < i; i2++) {
            long j2 = (iArr[i2] & 0xffffffffL) + (iArr2[i2] & 0xffffffffL) + (0xffffffffL & iArr3[i2]) + j;
            iArr3[i2] = (int) j2;
            j = j2 >>> 32;
        }
        return (int) j;
    }

    /**
     * Shifts left by 2 in place. Java uses only the low 5 bits of an int shift count, so >>> -2
     * means >>> 30 and moves the top two bits of the previous word into the bottom of the current
     * one. Returns the two bits shifted out of the top.
     */
    public static int shiftUpBits2(int i, int[] iArr) {
        int i2 = 0;
        int carry = 0;
        while (i2 < i) {
            int next = iArr[i2];
            iArr[i2] = carry >>> -2 | next << 2;
            i2++;
            carry = next;
        }
        return carry >>> -2;
    }

    /**
     * Adds x into z starting at offset i2 and returns the carry out of the last word written; it
     * does not ripple into z[i2 + i].
     */
    public static int addToAt(int i, int i2, int[] iArr, int[] iArr2) {
        long j = 0L;
        for (int i3 = 0; i3 < i; i3++) {
            long j2 = iArr[i3] & 0xffffffffL;
            int i4 = i2 + i3;
            long j3 = j2 + (0xffffffffL & iArr2[i4]) + j;
            iArr2[i4] = (int) j3;
            j = j3 >>> 32;
        }
        return (int) j;
    }

    /**
     * Shifts left by 3 into a separate array. Here >>> -3 means >>> 29, keeping the three top bits
     * of the previous word. Returns those three bits from the last word.
     */
    public static int shiftUpBits3(int i, int[] iArr, int[] iArr2) {
        int i2 = 0;
        int carry = 0;
        while (i2 < i) {
            int next = iArr[i2];
            iArr2[i2] = carry >>> -3 | next << 3;
            i2++;
            carry = next;
        }
        return carry >>> -3;
    }

    /**
     * In-place z += x over i words; returns the carry, 0 or 1.
     */
    public static int addTo(int i, int[] iArr, int[] iArr2) {
        long j = 0L;
        for (int i2 = 0; i2 < i; i2++) {
            long j2 = (iArr[i2] & 0xffffffffL) + (0xffffffffL & iArr2[i2]) + j;
            iArr2[i2] = (int) j2;
            j = j2 >>> 32;
        }
        return (int) j;
    }

    /**
     * Writes x - y into z. The signed shift keeps the borrow as 0 or -1 for the next word, and the
     * final borrow is returned; -1 means x < y.
     */
    public static int subtract(int i, int[] iArr, int[] iArr2, int[] iArr3) {
        long j = 0L;
        for (int i2 = 0; i2 < i; i2++) {
            long j2 = (iArr[i2] & 0xffffffffL) - (0xffffffffL & iArr2[i2]) + j;
            iArr3[i2] = (int) j2;
            j = j2 >> 32;
        }
        return (int) j;
    }

    /**
     * Adds the word at position i3 and ripples a carry through incrementAt only up to word i - 1.
     * A carry past the top is dropped.
     */
    public static void addWordAt(int i, int i2, int i3, int[] iArr) {
        long j = (i2 & 0xffffffffL) + (0xffffffffL & iArr[i3]);
        iArr[i3] = (int) j;
        if (j >>> 32 == 0L) {
            return;
        }
        incrementAt(i, i3 + 1, iArr);
    }

    /**
     * Mirror of addWordAndIncrementHigh. It subtracts the word from word 0, then 1 plus the borrow
     * from word 1. The borrow can only be 0 or -1, and a -1 continues as a decrement from word 2.
     */
    public static void subtractWordAndDecrementHigh(int i, int i2, int[] iArr) {
        long j = (iArr[0] & 0xffffffffL) - (i2 & 0xffffffffL);
        iArr[0] = (int) j;
        long j2 = (0xffffffffL & iArr[1]) - 1L + (j >> 32);
        iArr[1] = (int) j2;
        if (j2 >> 32 == 0L) {
            return;
        }
        decrementAt(i, 2, iArr);
    }

    /**
     * Adds one word to the whole number and returns 1 only when the carry runs out of the top
     * word.
     */
    public static int addWord(int i, int i2, int[] iArr) {
        long j = (i2 & 0xffffffffL) + (0xffffffffL & iArr[0]);
        iArr[0] = (int) j;
        if (j >>> 32 == 0L) {
            return 0;
        }
        return incrementAt(i, 1, iArr);
    }

    /**
     * Subtracts x from z starting at offset i2 and returns the final borrow, 0 or -1.
     */
    public static int subtractFromAt(int i, int i2, int[] iArr, int[] iArr2) {
        long j = 0L;
        for (int i3 = 0; i3 < i; i3++) {
            int i4 = i2 + i3;
            long j2 = (iArr2[i4] & 0xffffffffL) - (0xffffffffL & iArr[i3]) + j;
            iArr2[i4] = (int) j2;
            j = j2 >> 32;
        }
        return (int) j;
    }

    /**
     * Chooses the message for a position outside [0, size]. A negative index is reported first,
     * even if size is also negative. A negative size with a non-negative index goes to ka1.r
     * instead.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return ln2.s("%s (%s) must not be negative", desc, index);
        }
        if (size >= 0) {
            return ln2.s("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        ka1.r(lc4.k("negative size: ", size));
        return null;
    }

    /**
     * Same as subtractFromAt with offset 0, but the final borrow is discarded.
     */
    public static void subtractFrom(int i, int[] iArr, int[] iArr2) {
        long j = 0L;
        for (int i2 = 0; i2 < i; i2++) {
            long j2 = (iArr2[i2] & 0xffffffffL) - (0xffffffffL & iArr[i2]) + j;
            iArr2[i2] = (int) j2;
            j = j2 >> 32;
        }
    }

    /**
     * The message is formatted only when the check fails, so a passing check does no string work.
     */
    public static void checkArgument(long value, String template, boolean expression) {
        if (expression) {
            return;
        }
        ka1.r(ln2.s(template, value));
    }

    /**
     * Builds a big-endian byte array: word i2 is written at byte offset (i - 1 - i2) * 4, so word
     * 0 lands in the last four bytes. Zero words are skipped because a new array is already zero.
     * Signum 1 keeps the result non-negative even when the top bit is set.
     */
    public static BigInteger toBigInteger(int i, int[] iArr) {
        byte[] bytes = new byte[i << 2];
        for (int i2 = 0; i2 < i; i2++) {
            int word = iArr[i2];
            if (word != 0) {
                lh2.E(bytes, word, i - 1 - i2 << 2);
            }
        }
        return new BigInteger(1, bytes);
    }

    /**
     * An element index must satisfy 0 <= index < size, so index == size fails here, unlike
     * checkPositionIndex.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            // A negative size with a non-negative index goes to ka1.r and returns without throwing
            // here.
            if (size < 0) {
                ka1.r(lc4.k("negative size: ", size));
                return;
            }
            message = ln2.s("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = ln2.s("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static final long rebuildConstraints(long constraints) {
        return nm0.a(lm0.j(constraints), lm0.h(constraints), lm0.i(constraints), lm0.g(constraints));
    }

    /**
     * A position may equal size, one past the last element; only values outside [0, size] are
     * reported.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index >= 0 && index <= size) {
            return;
        }
        tr0.o(badPositionIndex(index, size, "index"));
    }

    /**
     * Roles 2 and 4, and any value not listed, give null.
     */
    public static final String roleToClassName(int role) {
        if (role == 0) {
            return "android.widget.Button";
        }
        if (role == 1) {
            return "android.widget.CheckBox";
        }
        if (role == 3) {
            return "android.widget.RadioButton";
        }
        if (role == 5) {
            return "android.widget.ImageView";
        }
        if (role == 6) {
            return "android.widget.Spinner";
        }
        if (role == 7) {
            return "android.widget.NumberPicker";
        }
        return null;
    }

    /**
     * Checks that 0 <= start <= end <= size. The message names the first part that fails. For
     * start = 4, end = 2 and size = 10, both indexes lie in [0, 10], so the message says end is
     * less than start. With start = 12, the start message wins.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? ln2.s("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : badPositionIndex(end, size, "end index")
                    : badPositionIndex(start, size, "start index"));
        }
    }

    /**
     * When size equals step, for example both 0, the short message naming only size is used;
     * otherwise the message names both values.
     */
    public static final void checkWindowSizeStep(int size, int step) {
        if (size > 0 && step > 0) {
            return;
        }
        ka1.h(size != step ? xy1.i(size, step, "Both size ", " and step ", " must be greater than zero.")
                : xy1.j(size, "size ", " must be greater than zero."));
    }

    /**
     * Only the first null is reported, with its index; the loop then stops.
     */
    public static void checkElementsNotNull(int length, Object[] array) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                ka1.o(lc4.k("at index ", i));
                break;
            }
        }
    }

    /**
     * Clamps both ends of a packed range into [0, max]. The parameter max is reused to hold the
     * clamped end. For example, start = -2 and end = 50 with max = 10 give start 0 and end 10, so
     * a new packed value is built. An unchanged range is returned as the same long.
     */
    public static final long constrainTextRange(int max, long range) {
        int rangeConstant = i86.c;
        int start = (int) (range >> 32);
        int end = 0;
        int coercedStart = start < 0 ? 0 : start;
        if (coercedStart > max) {
            coercedStart = max;
        }
        int rawEnd = (int) (0xffffffffL & range);
        if (rawEnd >= 0) {
            end = rawEnd;
        }
        if (end <= max) {
            max = end;
        }
        if (coercedStart == start && max == rawEnd) {
            return range;
        }
        return textRange(coercedStart, max);
    }

    /**
     * For the horizontal orientation the four values pass straight to nm0.a. Otherwise the pair
     * from lm0.j and lm0.h trades places with the pair from lm0.i and lm0.g.
     */
    public static long orientedConstraints(long constraints, zr2 orientation) {
        zr2 horizontal = zr2.Horizontal;
        return nm0.a(orientation == horizontal ? lm0.j(constraints) : lm0.i(constraints),
                orientation == horizontal ? lm0.h(constraints) : lm0.g(constraints),
                orientation == horizontal ? lm0.i(constraints) : lm0.j(constraints),
                orientation == horizontal ? lm0.g(constraints) : lm0.h(constraints));
    }

    /**
     * The first value is always 0, and the third keeps lm0.i only when bit 4 of mask is set.
     */
    public static long resetMinConstraints(int mask, long constraints) {
        return nm0.a(0, lm0.h(constraints), (mask & 4) != 0 ? lm0.i(constraints) : 0, lm0.g(constraints));
    }

    /**
     * Decrements from word i2 and stops at the first word that does not wrap to -1. Returns -1
     * when the borrow runs out of the top.
     */
    public static int decrementAt(int i, int i2, int[] iArr) {
        for (; i2 < i; i2++) {
            if (--iArr[i2] != -1) {
                return 0;
            }
        }
        return -1;
    }

    /**
     * Compares from the top word down, but any mismatch gives the same false.
     */
    public static boolean equalWords(int i, int[] iArr, int[] iArr2) {
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (iArr[i2] != iArr2[i2]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Picks the first matching reason subtype and formats its German text. Locale.ROOT keeps a
     * decimal point no matter the device locale. The fixed 30.0 is reused as the interval in
     * several messages.
     */
    public String describe() {
        Double interval = 30.0;
        Locale locale = Locale.ROOT;
        if (this instanceof ControllerResponsible) {
            return "Controller: ".concat(((ControllerResponsible) this).controller);
        }
        if (this instanceof DisplacementWouldNotBridge) {
            DisplacementWouldNotBridge reason = (DisplacementWouldNotBridge) this;
            Number buffer = reason.buffer;
            String bufferText = buffer != null
                    ? String.format(locale, "%.1f s", Arrays.copyOf(new Object[]{Double.valueOf(buffer.doubleValue())}, 1))
                    : "unbekannt";
            int samples = reason.samples;
            double connectTime = reason.connectTime;
            String connectText = samples > 0
                    ? String.format(locale, "Verbindungszeit %.1f s (Median aus %d)",
                    Arrays.copyOf(new Object[]{Double.valueOf(connectTime), Integer.valueOf(samples)}, 2))
                    : String.format(locale, "Verbindungszeit %.1f s (Annahme, noch nicht gemessen)",
                    Arrays.copyOf(new Object[]{Double.valueOf(connectTime)}, 1));
            // Fills the message slots. Slot 2 is threshold minus connect time, so a threshold of
            // 40 s with a connect time of 5 s prints a 35 s reserve.
            Object[] args = new Object[5];
            args[0] = bufferText;
            args[1] = connectText;
            double threshold = reason.threshold;
            args[2] = threshold - connectTime;
            args[3] = threshold;
            args[4] = interval;
            return String.format(locale,
                    "S79: Vorrat %s < %s + %.0f s Reserve = %.1f s \u2014 die Verdr\u00e4ngung w\u00fcrde den Vorrat nicht \u00fcberbr\u00fccken; n\u00e4chster Versuch fr\u00fchestens in %.0f s",
                    Arrays.copyOf(args, 5));
        }
        if (this instanceof HysteresisPause) {
            Object[] args = new Object[3];
            HysteresisPause reason = (HysteresisPause) this;
            args[0] = reason.buffer;
            args[1] = reason.delivery;
            args[2] = interval;
            return String.format(locale,
                    "Hysterese: Vorrat %.1f s tr\u00e4gt, Lieferung +%.1f s in %.0f s \u2014 Pause, kein Verlust",
                    Arrays.copyOf(args, 3));
        }
        if (this instanceof SawtoothValley) {
            Object[] args = new Object[4];
            SawtoothValley reason = (SawtoothValley) this;
            double buffer = reason.buffer;
            args[0] = buffer;
            double pause = reason.pause;
            args[1] = pause;
            args[2] = reason.cycle;
            // Adds buffer and pause to get the level at the start of the pause; a 4.0 s buffer
            // after a 20 s pause prints 24.0 s.
            args[3] = buffer + pause;
            return String.format(locale,
                    "S30: Vorrat %.1f s nach %.0f s Pause im Takt %.0f s \u2014 am Pausenbeginn %.1f s, tr\u00e4gt; das Tal der S\u00e4gezahnkurve ist kein Verlust",
                    Arrays.copyOf(args, 4));
        }
        if (this instanceof FormatChange) {
            // The two values are fixed, 0.0 and 10.0, and do not come from the receiver.
            return String.format(locale,
                    "S27: Formatwechsel im Strom vor %.1f s (Schonfrist %.0f s) \u2014 Decoder-Neustart, kein Verlust; eine Erneuerung br\u00e4chte denselben Wechsel",
                    Arrays.copyOf(new Object[]{Double.valueOf(0.0), Double.valueOf(10.0)}, 2));
        }
        if (this instanceof RateControllerActive) {
            return "Ratenregler zust\u00e4ndig \u2014 low-buffer-Erneuerung unterdr\u00fcckt";
        }
        if (this instanceof ThrottledSource) {
            ThrottledSource reason = (ThrottledSource) this;
            Number ratio = reason.ratio;
            String ratioText = ratio != null
                    ? String.format(locale, "%.2f\u00d7",
                    Arrays.copyOf(new Object[]{Double.valueOf(ratio.doubleValue())}, 1)) : "?";
            return String.format(locale,
                    "Fall (a) seit %.0f s (%s) \u2014 Erneuerung hilft nicht, die neue Verbindung h\u00e4tte dieselbe Drosselung",
                    Arrays.copyOf(new Object[]{Double.valueOf(reason.since), ratioText}, 2));
        }
        if (this instanceof RecentRenewal) {
            return String.format(locale, "letzte Erneuerung/Verbindung vor %.0f s (< %.0f s)",
                    Arrays.copyOf(new Object[]{Double.valueOf(((RecentRenewal) this).since), interval}, 2));
        }
        if (this instanceof RecentRenewalAtCacheEnd) {
            Object[] args = new Object[3];
            RecentRenewalAtCacheEnd reason = (RecentRenewalAtCacheEnd) this;
            args[0] = reason.since;
            args[1] = interval;
            args[2] = reason.cached;
            return String.format(locale,
                    "letzte Erneuerung/Verbindung vor %.0f s (< %.0f s) \u2014 Mindestabstand bleibt trotz Vorrat 0: ihr Ring endete am eigenen Cache-Ende (%.1f s neu), Server-Live-Kante = eigene Position",
                    Arrays.copyOf(args, 3));
        }
        if (this instanceof TimeshiftRewind) {
            return "Timeshift-R\u00fcckspulung l\u00e4uft";
        }
        if (this instanceof ProviderBackoff) {
            return String.format(locale, "Ablehnung des Anbieters vor %.0f s \u2014 Backoff gilt",
                    Arrays.copyOf(new Object[]{Double.valueOf(((ProviderBackoff) this).since)}, 1));
        }
        if (this instanceof FinModeBufferLow) {
            Object[] args = new Object[2];
            FinModeBufferLow reason = (FinModeBufferLow) this;
            // The 15 s minimum is fixed here.
            args[0] = 15.0;
            args[1] = reason.buffer;
            return String.format(locale, "FIN-Modus braucht Vorrat \u2265 %.0f s, da %.1f s", Arrays.copyOf(args, 2));
        }
        // A receiver that matches none of the subtypes above ends in ka1.b(), and null is
        // returned.
        ka1.b();
        return null;
    }

    /**
     * Walks from view up through its parents, with ViewTree also following disjoint parents. It
     * returns the first tag under the data-source-holder key that is a DataSourceHolder. When a
     * parent is not a View, the walk ends and null is returned.
     */
    public static final DataSourceHolder findDataSourceHolder(View view) {
        view.getClass();
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_local_data_source_holder);
            DataSourceHolder holder = tag instanceof DataSourceHolder ? (DataSourceHolder) tag : null;
            if (holder != null) {
                return holder;
            }
            ViewParent parent = ViewTree.getParentOrViewTreeDisjointParent(view);
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * Returns the measurable's parent data only when it is an a15; otherwise null.
     */
    public static final a15 rowColumnParentData(n93 measurable) {
        Object parentData = measurable.k();
        if (parentData instanceof a15) {
            return (a15) parentData;
        }
        return null;
    }

    /**
     * Finds the action stored under ColorKeys.a in the node's config. The action fills the list
     * and reports success; only on true is the first element returned.
     */
    public static final TextLayoutResult getTextLayoutResult(AccessNode viewAttachScope) {
        ArrayList arrayList = new ArrayList<>();
        qd5 actionKey = ColorKeys.a;
        Object value = viewAttachScope.config.values.get(actionKey);
        ActionWrapper actionWrapper = (ActionWrapper) (value == null ? null : value);
        if (actionWrapper != null) {
            dx1 action = (dx1) actionWrapper.b;
            if (action != null && (Boolean) action.a(arrayList)) {
                return (TextLayoutResult) arrayList.get(0);
            }
        }
        return null;
    }

    /**
     * Null parent data gives a weight of 0.
     */
    public static final float weight(a15 parentData) {
        if (parentData != null) {
            return parentData.a;
        }
        return 0.0f;
    }

    /**
     * The result is cached in continuationImpl.q, so later calls return the same object. When the
     * context has no interceptor, the continuation itself is cached and returned. A continuation
     * that is not an io0 comes back unchanged.
     */
    public static ho0 intercepted(ho0 continuation) {
        continuation.getClass();
        io0 continuationImpl = continuation instanceof io0 ? (io0) continuation : null;
        if (continuationImpl != null) {
            continuation = continuationImpl.q;
            if (continuation == null) {
                gq0 interceptor = (gq0) continuationImpl.f().p(h22.Z1);
                ho0 result = interceptor != null ? new z51(interceptor, continuationImpl) : continuationImpl;
                continuationImpl.q = result;
                return result;
            }
        }
        return continuation;
    }

    // Relative luminance of an RGB color at or below one half
    public static final boolean isDarkColor(long color) {
        // A color equal to Color.f is never reported as dark.
        if (!yg6.a(color, Color.f)) {
            sf0 colorSpace = Color.f(color);
            if (!sv3.r(colorSpace.b, 12884901888L)) {
                sd2.a("The specified color must be encoded in an RGB color space. The supplied color space is "
                        .concat(sv3.I(colorSpace.b)));
            }
            tz4 transfer = ((xz4) colorSpace).p;
            // The transfer function turns each channel into linear light before the Rec. 709
            // weights (0.2126, 0.7152, 0.0722) are applied.
            double red = transfer.a(Color.h(color));
            double green = transfer.a(Color.g(color));
            float luminance = (float) (transfer.a(Color.e(color)) * 0.0722 + (green * 0.7152 + red * 0.2126));
            if (luminance < 0.0f) {
                luminance = 0.0f;
            }
            // Luminance is clamped to [0, 1] before the comparison. Pure black gives 0 and counts
            // as dark; pure white gives 1 and does not.
            if ((luminance > 1.0f ? 1.0f : luminance) <= 0.5) {
                return true;
            }
        }
        return false;
    }

    // First child node of the given kind, stopping at the next layout node
    public static final uh3 firstChildNodeOfKind(s11 delegatable, int kind) {
        uh3 child = ((uh3) delegatable).c.X;
        // The aggregate flags in child.x reject the whole chain at once when no node below holds
        // the kind.
        if (child != null && (child.x & kind) != 0) {
            for (; child != null; child = child.X) {
                int kindSet = child.q;
                // Flag 2 marks the next layout node, where the search stops even if that node also
                // has the kind.
                if ((kindSet & 2) != 0) {
                    return null;
                }
                if ((kindSet & kind) != 0) {
                    return child;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Scans the layout-node-to-holder map in its iteration order. Returns the holder of the first
     * key whose d equals semanticsId, or null when none matches.
     */
    public static final hf holderForSemanticsId(mf viewsHandler, int semanticsId) {
        Iterator iterator = ((Iterable) viewsHandler.getLayoutNodeToHolder().entrySet()).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((lr2) ((Map.Entry) found).getKey()).d != semanticsId);
        Map.Entry entry = (Map.Entry) found;
        if (entry != null) {
            return (hf) entry.getValue();
        }
        return null;
    }

    /**
     * Recurses into element 0 while descriptor.f() is true. A descriptor whose kind equals SerialKind.CONTEXTUAL
     * is passed to gt6.w and returned as it is.
     */
    public static final SerialDescriptor carrierDescriptor(SerialDescriptor descriptor, SerializersModule module) {
        descriptor.getClass();
        module.getClass();
        if (og2.k(descriptor.getKind(), SerialKind.CONTEXTUAL.INSTANCE)) {
            gt6.w(descriptor);
            return descriptor;
        }
        return descriptor.isInline() ? carrierDescriptor(descriptor.getElementDescriptor(0), module) : descriptor;
    }

    /**
     * Polymorphic kinds are checked first. Lists and maps get their own modes, and every other
     * kind, including primitives and enums, gets OBJ.
     */
    public static final vu6 switchMode(wk2 json, SerialDescriptor descriptor) {
        descriptor.getClass();
        SerialKind kind = descriptor.getKind();
        if (kind instanceof PolymorphicKind) {
            return vu6.POLY_OBJ;
        }
        if (og2.k(kind, StructureKind.LIST.INSTANCE)) {
            return vu6.LIST;
        }
        if (og2.k(kind, StructureKind.MAP.INSTANCE)) {
            // The key is checked after carrierDescriptor. Its kind must be a PrimitiveKind or equal SerialKind.ENUM;
            // any other kind throws the exception built by vl2.c.
            SerialDescriptor keyDescriptor = carrierDescriptor(descriptor.getElementDescriptor(0), json.b);
            SerialKind keyKind = keyDescriptor.getKind();
            if (!(keyKind instanceof PrimitiveKind) && !og2.k(keyKind, SerialKind.ENUM.INSTANCE)) {
                throw vl2.c(keyDescriptor);
            }
            return vu6.MAP;
        }
        return vu6.OBJ;
    }

    /**
     * Wraps completion in rg2 when its context is hh1.c, and in sg2 otherwise. It then calls
     * block.i directly, so whatever the block returns, including a suspension marker, is passed
     * straight back.
     */
    public static Object startCoroutineUninterceptedOrReturn(rx1 block, Object receiver, ho0 completion) {
        block.getClass();
        eq0 context = completion.f();
        pw continuation = context == hh1.c ? new rg2(completion) : new sg2(completion, context);
        ny1.l(2, block);
        return block.i(receiver, continuation);
    }

    /**
     * A block that is a pw creates the continuation itself through p. Otherwise pg2 is used for
     * the hh1.c context and qg2 for any other context.
     */
    public static ho0 createCoroutineUnintercepted(ho0 receiver, ho0 completion, rx1 block) {
        block.getClass();
        if (block instanceof pw) {
            return ((pw) block).p(completion, receiver);
        }
        eq0 context = completion.f();
        if (context == hh1.c) {
            return new pg2(completion, receiver, block);
        }
        return new qg2(completion, context, block, receiver);
    }

    /**
     * Reads two remembered slots in a fixed order; the slots are positional, so the order of
     * rememberedValue calls must stay the same. A density change rebuilds the HandleHolder. The
     * changed(handleHolder) check then sees a new object and rebuilds the ConfigHolder too.
     */
    public static ConfigHolder rememberConfigHolder(Composer composer) {
        float f = ScrollConfig.scrollFriction;
        Dispatcher density = (Dispatcher) composer.consume(CompositionLocals.LocalDensity);
        boolean densityChanged = composer.changed(density.getDensity());
        Object holderValue = composer.rememberedValue();
        // qj0.a marks a slot that holds nothing yet, so the first composition always creates both
        // holders.
        Object empty = qj0.a;
        if (densityChanged || holderValue == empty) {
            ValueHolder dataHandle = new ValueHolder(density);
            holderValue = new HandleHolder(dataHandle);
            composer.updateRememberedValue(holderValue);
        }
        HandleHolder handleHolder = (HandleHolder) holderValue;
        boolean holderChanged = composer.changed(handleHolder);
        Object configValue = composer.rememberedValue();
        if (holderChanged || configValue == empty) {
            configValue = new ConfigHolder(handleHolder);
            composer.updateRememberedValue(configValue);
        }
        return (ConfigHolder) configValue;
    }
}
