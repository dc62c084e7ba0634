/*
 * Holds two untyped slots, primary and secondary, whose contents each constructor chooses and
 * records in kind, and serves many unrelated uses by casting those slots. Among them are hex
 * decoding through a reverse lookup table, a GOST 28147 key wrap with a 4-byte MAC, public-key key
 * transport that reports TLS alerts, per-key usage counters, a table-driven 128-bit multiply, a
 * work-tag query, tracking codecs for a loudness controller, and gate checks against a
 * coordinator's current entry. Each method works only on a holder built for its use. init must run
 * before the wrap methods, and initHashTable before multiplyH.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.view.WindowInsetsAnimation;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.common.api.Status;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import org.bouncycastle.tls.NamedGroup;

public class TaggedHolder2 implements CipherWrapper, Walkable, ByteTransform, PendingUpdate, ExecutionContext, InstanceProvider {

    /**
     * Set by each constructor and decides what the slots hold. Only toString reads it, choosing
     * the bounds format for 25.
     */
    public final int kind;
    /**
     * The types held here depend on kind. Each instance method casts both slots to the types its
     * own use expects, so calling a method on a holder of another kind can end in a
     * ClassCastException.
     */
    public Object primary;
    public Object secondary;

    /**
     * Leaves both slots null. initHashTable treats a null secondary as the signal to allocate its
     * table.
     */
    public TaggedHolder2(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Fills both slots with fresh objects for the kinds listed below. Any kind not listed gets two
     * LookupTable instances built with true.
     */
    public TaggedHolder2(int kind) {
        this.kind = kind;
        switch (kind) {
            // The trackpad logic's velocity trackers (BoundsEmitter): horizontal, vertical.
            case 6 -> {
                this.primary = new xl6();
                this.secondary = new xl6();
            }
            case 7 -> {
                this.primary = new int[16];
                this.secondary = new int[16];
            }
            case 10 -> {
                // A cipher and a MAC that init later keys from the same parameters. encryptAndMac,
                // decryptAndVerify and init all need this kind.
                this.primary = new WrapCipher();
                this.secondary = new WrapMac();
            }
            case 11 -> {
                // primary keeps the digit alphabet, and secondary becomes the reverse table that
                // decodeHexTo and hexToBytes read.
                byte[] digits = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
                this.primary = digits;
                byte[] decodeTable = new byte[128];
                this.secondary = decodeTable;
                for (int i = 0; i < 128; i++) {
                    // Every code starts at -1, so a character outside the alphabet looks up as
                    // negative, which both decoders test by sign.
                    decodeTable[i] = -1;
                }
                for (int i2 = 0; i2 < ((byte[]) this.primary).length; i2++) {
                    // Each alphabet entry maps back to its position, 0 to 15.
                    decodeTable[((byte[]) this.primary)[i2]] = (byte) i2;
                }
                // Upper-case hex letters decode like the lower-case ones
                decodeTable[65] = decodeTable[97];
                decodeTable[66] = decodeTable[98];
                decodeTable[67] = decodeTable[99];
                decodeTable[68] = decodeTable[100];
                decodeTable[69] = decodeTable[101];
                decodeTable[70] = decodeTable[102];
            }
            case 14 -> {
                // The set of codecs used by removeCodec and resetController. secondary stays null
                // until resetController creates a controller.
                this.primary = new HashSet();
            }
            case 19 -> {
                // primary maps each StatsKey to its UsageStats, and secondary maps a key to the
                // Double time that snapshotAt reads.
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
            }
            case 26 -> {
                // Weak-keyed maps, so an entry can vanish once its key is no longer strongly
                // reachable. notifyListeners copies each map under its own lock.
                this.primary = Collections.synchronizedMap(new WeakHashMap());
                this.secondary = Collections.synchronizedMap(new WeakHashMap());
            }
            default -> {
                this.primary = new LookupTable(true);
                this.secondary = new LookupTable(true);
            }
        }
    }

    /**
     * Stores the application context of the given context, not the context itself.
     */
    public TaggedHolder2(Context context) {
        this.kind = 5;
        this.primary = context.getApplicationContext();
    }

    /**
     * Lower bound goes in primary and upper bound in secondary, both as CompatInsets, which
     * toString prints for kind 25.
     */
    public TaggedHolder2(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 25;
        this.primary = CompatInsets.of(bounds.getLowerBound());
        this.secondary = CompatInsets.of(bounds.getUpperBound());
    }

    public TaggedHolder2(BatchResult batch, int[] counts) {
        this.kind = 15;
        this.primary = BuilderFactory.create(batch);
        this.secondary = counts;
    }

    /**
     * secondary keeps the source, and primary holds a DataSetReader over it.
     */
    public TaggedHolder2(DataSet source) {
        this.kind = 1;
        this.secondary = source;
        this.primary = new DataSetReader(source);
    }

    /**
     * primary is the database that getTagsForWorkSpec queries, and secondary is an EntityInserter
     * bound to it.
     */
    public TaggedHolder2(WorkDatabase_Impl database) {
        this.kind = 0;
        this.primary = database;
        this.secondary = new EntityInserter(database, 6);
        new SharedStatement(database, 20);
    }

    /**
     * The encrypted keys go in primary and the IV in secondary, the reverse of the argument order.
     */
    public TaggedHolder2(byte[] iv, byte[][] encryptedKeys) {
        this.kind = 20;
        this.primary = encryptedKeys;
        this.secondary = iv;
    }

    /**
     * Resolves the curve named by keyParams.namedGroup into an ECConfig kept in secondary.
     */
    public TaggedHolder2(Provider3 provider, KeyParameters keyParams) {
        this.kind = 3;
        this.primary = provider;
        int curveId = keyParams.namedGroup;
        ECConfig config;
        // Only group ids that refer to one specific curve are looked up. Any other id gives no
        // config.
        if (NamedGroup.refersToASpecificCurve(curveId)) {
            String curveName = NamedGroup.getCurveName(curveId);
            // The table is keyed by lower-case curve name, so the name is lowered before the
            // lookup.
            CurveFactory factory = (CurveFactory) CurveTable.ENTRIES.get(org.bouncycastle.util.Strings.toLowerCase(curveName));
            CurveSpec spec;
            if (factory == null) {
                spec = null;
            } else {
                spec = factory.create();
            }
            // If the table gives no spec, NamedCurves.byName is tried with the name as returned.
            // config stays null only when both fail.
            if (spec == null && (spec = NamedCurves.byName(curveName)) == null) {
                config = null;
            } else {
                // The config takes the curve, base point, order, cofactor and seed from the spec.
                config = new ECConfig(spec.curve.value, spec.generator.point(), spec.order, spec.cofactor, spec.seed());
            }
        } else {
            config = null;
        }
        // When no curve is found, construction stops here, so a completed holder of this kind
        // always has a config.
        if (config == null) {
            Preconditions3.illegalArgument("No EC configuration provided");
            throw null;
        }
        this.secondary = config;
    }

    /**
     * Stores the three values as given, with no check that the slot types match the kind.
     */
    public TaggedHolder2(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Only newline, carriage return, tab and space count. decodeHexTo uses it to skip separators
     * between digits.
     */
    public static boolean isWhitespace(char c) {
        return c == '\n' || c == '\r' || c == '\t' || c == ' ';
    }

    @Override
    public List entriesFor(Integer num) {
        // The delegate is always asked with null, so num only reaches the extra entry built below.
        List list = ((ExecutionContext) this.primary).entriesFor(null);
        Resolver resolver = (Resolver) this.secondary;
        int index = resolver.index;
        // With a negative resolver index, the delegate's list comes back as is. Otherwise an entry
        // built from the resolver's entry at that index is passed to join as the first argument,
        // with the list as the second.
        if (index < 0) {
            return list;
        }
        return CollectionUtil.join(
            EntryFactory.build(resolver, num, index, resolver.entryAt(index, resolver.data)),
            list
        );
    }

    /**
     * Looks up in two steps: secondary keys coordinator.keys, and the key found there keys
     * coordinator.entries. Returns null when the first lookup finds nothing. apply, cancel,
     * isComplete and verifyWith all start here.
     */
    public CallbackHolder2 findCurrentEntry() {
        Coordinator coordinator = (Coordinator) this.primary;
        EntryKey entryKey = (EntryKey) coordinator.keys.lookup(this.secondary);
        if (entryKey != null) {
            return (CallbackHolder2) coordinator.entries.lookup(entryKey);
        }
        return null;
    }

    /**
     * Returns each distinct tag stored for the work spec id, one row per tag. No rows give an
     * empty list.
     */
    public ArrayList getTagsForWorkSpec(String workSpecId) {
        PooledStatement query = PooledStatement.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        query.bindString(workSpecId, 1);
        WorkDatabase_Impl database = (WorkDatabase_Impl) this.primary;
        // The database asserts that it is not inside a suspending transaction before running this
        // blocking query.
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        try {
            // The list is sized to the row count, so it does not grow while filling.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the statement released even when reading throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns a copy of the key's stats with the time since the stored time added to totalSeconds,
     * or null for an unknown key. The stored stats keep their own total. For example, a total of
     * 10, a stored 100 and d of 105 give 15. A d earlier than the stored time adds 0 through the
     * max.
     */
    public UsageStats snapshotAt(StatsKey key, double d) {
        // getClass throws NullPointerException for a null key before any lookup.
        key.getClass();
        UsageStats stats = (UsageStats) ((LinkedHashMap) this.primary).get(key);
        if (stats == null) {
            return null;
        }
        UsageStats copy = new UsageStats(stats.totalSeconds, stats.count, stats.tagCounts);
        LinkedHashMap intervals = (LinkedHashMap) this.secondary;
        Double lastPollSeconds = (Double) intervals.get(key);
        if (lastPollSeconds != null) {
            double toSeconds = lastPollSeconds.doubleValue();
            double prevTotal = copy.totalSeconds;
            copy.totalSeconds = Math.max(0.0, d - toSeconds) + prevTotal;
        }
        return copy;
    }

    /**
     * Counts one more use of tag under key, creating the UsageStats on the key's first use. A new
     * tag starts at 1, so three calls with the same tag and key leave 3.
     */
    public void incrementCount(String tag, StatsKey key) {
        key.getClass();
        LinkedHashMap stats = (LinkedHashMap) this.primary;
        UsageStats thisLine = (UsageStats) stats.get(key);
        if (thisLine == null) {
            thisLine = new UsageStats();
            stats.put(key, thisLine);
        }
        LinkedHashMap metrics = thisLine.tagCounts;
        Integer count = (Integer) metrics.get(tag);
        if (count != null) {
            metrics.put(tag, count + 1);
        } else {
            metrics.put(tag, 1);
        }
    }

    /**
     * Installs the current entry, if any, with false before secondary is committed, so the commit
     * finds it in place. With no entry, only the commit runs.
     */
    @Override
    public UpdateResult apply() {
        Coordinator coordinator = (Coordinator) this.primary;
        CallbackHolder2 installing = findCurrentEntry();
        if (installing != null) {
            coordinator.install(installing, false);
        }
        return coordinator.commit(this.secondary);
    }

    /**
     * Aborts secondary only when a current entry exists and has a timer. Otherwise nothing
     * happens.
     */
    @Override
    public void cancel() {
        CallbackHolder2 installing = findCurrentEntry();
        if ((installing != null ? installing.timer : null) != null) {
            ((Coordinator) this.primary).abort(this.secondary);
        }
    }

    /**
     * Decodes hex digit pairs from the string into out, allowing whitespace around any digit, and
     * returns the number of bytes decoded. A character outside the alphabet is reported through
     * ErrorLog.decodeError, and the method then returns 0.
     */
    public int decodeHexTo(String stringIn, ByteArrayOutputStream out) throws IOException {
        byte[] decodeTable = (byte[]) this.secondary;
        // Output is staged in 36-byte chunks, so out is written in blocks rather than one byte at
        // a time.
        byte[] buffer = new byte[36];
        int length = stringIn.length();
        // Trailing whitespace is trimmed first, so the skip loop that follows stops on a digit
        // before reaching length.
        while (length > 0 && isWhitespace(stringIn.charAt(length - 1))) {
            length--;
        }
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (i < length) {
            while (i < length && isWhitespace(stringIn.charAt(i))) {
                i++;
            }
            int i4 = i + 1;
            // The first digit of the pair supplies the high four bits.
            byte b = decodeTable[stringIn.charAt(i)];
            while (i4 < length && isWhitespace(stringIn.charAt(i4))) {
                i4++;
            }
            int i5 = i4 + 1;
            byte b2 = decodeTable[stringIn.charAt(i4)];
            // A -1 from either lookup makes the OR negative, so one test covers both digits.
            // Chunks already flushed stay in out.
            if ((b | b2) < 0) {
                ErrorLog.decodeError("invalid characters encountered in Hex string");
                return 0;
            }
            int i6 = i2 + 1;
            // For example, digit values 1 and 15 give (1 << 4) | 15 = 31.
            buffer[i2] = (byte) ((b << 4) | b2);
            // A full chunk is flushed and the buffer index restarts at 0.
            if (i6 == 36) {
                out.write(buffer);
                i6 = 0;
            }
            i3++;
            i2 = i6;
            i = i5;
        }
        // Writes the partial last chunk. i3 counted every byte, flushed or not, so it is the full
        // total returned.
        if (i2 > 0) {
            out.write(buffer, 0, i2);
        }
        return i3;
    }

    /**
     * The MAC is fed the plaintext before encryption. The four 8-byte blocks at offsets 0, 8, 16
     * and 24 cover 32 input bytes, so i is expected to be 32. Output has i + 4 bytes, with the
     * 4-byte MAC written at offset i.
     */
    @Override
    public byte[] encryptAndMac(byte[] input, int i) {
        WrapMac mac = (WrapMac) this.secondary;
        mac.update(input, 0, i);
        byte[] output = new byte[i + 4];
        WrapCipher cipher = (WrapCipher) this.primary;
        cipher.transformBlock(0, 0, input, output);
        cipher.transformBlock(8, 8, input, output);
        cipher.transformBlock(16, 16, input, output);
        cipher.transformBlock(24, 24, input, output);
        mac.doFinal(output, i);
        return output;
    }

    /**
     * Encrypts the first i input bytes for the public key in secondary: first as a key wrap and,
     * if that throws, as a plain encryption of the same bytes.
     */
    @Override
    public byte[] transform(byte[] input, int i) throws TlsFatalAlert {
        RandomContext context = (RandomContext) this.primary;
        PublicKey key = (PublicKey) this.secondary;
        Cipher cipher;
        try {
            // A failure to create the cipher goes to ErrorUtil.alert with 80, which is the TLS
            // internal_error alert code.
            cipher = context.newCipher();
        } catch (GeneralSecurityException e) {
            ErrorUtil.alert(80, e, null);
            return null;
        }
        try {
            // Mode 3 is Cipher.WRAP_MODE. The bytes are wrapped as a SecretKeySpec labelled TLS.
            cipher.init(3, key, context.secureRandom);
            return cipher.wrap(new SecretKeySpec(input, 0, i, "TLS"));
        } catch (Exception e3) {
            try {
                // Mode 1 is Cipher.ENCRYPT_MODE. If this also fails, the alert's cause is the wrap
                // failure, not this one.
                cipher.init(1, key, context.secureRandom);
                return cipher.doFinal(input, 0, i);
            } catch (Exception unused) {
                throw new TlsFatalAlert((short) 80, null, e3);
            }
        }
    }

    /**
     * True when there is no current entry, the entry has no timer, or its gate is open.
     */
    @Override
    public boolean isComplete() {
        CallbackHolder2 installing = findCurrentEntry();
        Gate gate = installing == null ? null : installing.timer;
        return gate == null || gate.isOpen();
    }

    @Override
    public boolean isReady() {
        return ((ExecutionContext) this.primary).isReady();
    }

    /**
     * Reverses encryptAndMac. The last 4 input bytes are the received MAC, and the first i - 4
     * bytes are decrypted with the same four 8-byte blocks. The MAC is computed over the decrypted
     * bytes and must match, or Preconditions3.invalidData is called. For example, a 36-byte input
     * gives 32 output bytes, with the MAC in bytes 32 to 35.
     */
    @Override
    public byte[] decryptAndVerify(byte[] input, int i) {
        int i2 = i - 4;
        WrapMac mac = (WrapMac) this.secondary;
        byte[] output = new byte[i2];
        WrapCipher cipher = (WrapCipher) this.primary;
        cipher.transformBlock(0, 0, input, output);
        cipher.transformBlock(8, 8, input, output);
        cipher.transformBlock(16, 16, input, output);
        cipher.transformBlock(24, 24, input, output);
        byte[] computedMac = new byte[4];
        mac.update(output, 0, i2);
        mac.doFinal(computedMac, 0);
        byte[] receivedMac = new byte[4];
        System.arraycopy(input, i - 4, receivedMac, 0, 4);
        if (ByteArrays.equal(computedMac, receivedMac)) {
            return output;
        }
        Preconditions3.invalidData("mac mismatch");
        return null;
    }

    @Override
    public String getAlgorithmName() {
        return "GOST28147Wrap";
    }

    /**
     * Accepts parameters either bare or inside ParametersWithRandom, whose random part is dropped.
     * The cipher gets the inner key in the given direction, and the MAC gets that same key with
     * all of the wrapper's bytes.
     */
    @Override
    public void init(boolean forEncryption, Cipher2 params) {
        ByteCopyWrapper wrapper = (ByteCopyWrapper) (params instanceof ParametersWithRandom
            ? ((ParametersWithRandom) params).parameters
            : params);
        ((WrapCipher) this.primary).init(forEncryption, wrapper.inner);
        ((WrapMac) this.secondary).init(new ByteSliceWrapper(wrapper.inner, wrapper.bytes, 0, wrapper.bytes.length));
    }

    @Override
    public Walker walker() {
        return new DefaultWalker(1, this);
    }

    /**
     * The controller hears only about codecs that were actually in the set. With no controller
     * yet, only the set changes.
     */
    public void removeCodec(MediaCodec mediaCodec) {
        if (((HashSet) this.primary).remove(mediaCodec)) {
            LoudnessCodecController loudnessCodecController = (LoudnessCodecController) this.secondary;
            if (loudnessCodecController != null) {
                loudnessCodecController.removeMediaCodec(mediaCodec);
            }
        }
    }

    /**
     * Replaces any controller with a new one for id i, closing the old one first, then adds every
     * tracked codec to it. Codecs the new controller refuses are dropped from the set.
     * Runnable::run runs listener callbacks on whichever thread delivers them.
     */
    public void resetController(int i) {
        LoudnessCodecController loudnessCodecController = (LoudnessCodecController) this.secondary;
        if (loudnessCodecController != null) {
            loudnessCodecController.close();
            // Cleared so that a failure in create does not leave a closed controller in the slot.
            this.secondary = null;
        }
        LoudnessCodecController controller = LoudnessCodecController.create(i, Runnable::run, new ControllerListener());
        this.secondary = controller;
        Iterator it = ((HashSet) this.primary).iterator();
        while (it.hasNext()) {
            if (!controller.addMediaCodec((MediaCodec) it.next())) {
                it.remove();
            }
        }
    }

    /**
     * Each map is copied under its own lock, so the loops run without holding either lock and are
     * not disturbed by concurrent changes. An entry is selected when z is true or its Boolean
     * value is true.
     */
    public void notifyListeners(boolean z, Status status) {
        HashMap hashMap;
        Map map = (Map) this.primary;
        synchronized (map) {
            hashMap = new HashMap(map);
        }
        HashMap hashMap2;
        map = (Map) this.secondary;
        synchronized (map) {
            hashMap2 = new HashMap(map);
        }
        // Any selected entry in the first map ends the call at ErrorUtil.fail, before the second
        // map is reached.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (z || (Boolean) entry.getValue()) {
                entry.getKey().getClass();
                ErrorUtil.fail();
                return;
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap2.entrySet()) {
            // Each selected TaskCompletion is failed with a FetchException that carries the status
            // text.
            if (z || (Boolean) entry.getValue()) {
                ((TaskCompletion) entry.getKey()).trySetException(
                    new FetchException(String.valueOf(status))
                );
            }
        }
    }

    /**
     * Decodes length characters of str, starting at startIndex, into length / 2 bytes, two
     * characters per byte with the first as the high half. For example, startIndex 2 and length 4
     * read characters 2 to 5 into 2 bytes.
     */
    public byte[] hexToBytes(int startIndex, int length, String str) {
        byte[] hexTable = (byte[]) this.secondary;
        if (str != null) {
            // length is compared with str.length() - startIndex rather than startIndex + length,
            // so a large length cannot overflow past the check.
            if (startIndex < 0 || length < 0 || length > str.length() - startIndex) {
                RangeChecks.outOfRange("invalid offset and/or length specified");
                return null;
            } else if ((length & 1) != 0) {
                // An odd count cannot form whole bytes.
                ErrorLog.decodeError("a hexadecimal encoding must have an even number of characters");
                return null;
            } else {
                int i3 = length >>> 1;
                byte[] out = new byte[i3];
                for (int i4 = 0; i4 < i3; i4++) {
                    int i6 = startIndex + 1;
                    byte b = hexTable[str.charAt(startIndex)];
                    startIndex += 2;
                    int i7 = (hexTable[str.charAt(i6)] | (b << 4));
                    // A bad first digit turns negative through the shift, and a bad second digit
                    // through the OR with -1, so one sign test catches both.
                    if (i7 < 0) {
                        ErrorLog.decodeError("invalid characters encountered in Hex string");
                        return null;
                    }
                    out[i4] = (byte) i7;
                }
                return out;
            }
        }
        // A null str ends up here and is reported through Preconditions3.throwNullArgument.
        Preconditions3.throwNullArgument("'str' cannot be null");
        return null;
    }

    /**
     * Builds a new Assembly on each call, with fresh services and settings. The primary provider
     * is asked for its instance now, while the secondary provider is passed on unresolved.
     */
    @Override
    public Object get() {
        CryptoServices services = new CryptoServices(12);
        CacheSettings settings = new CacheSettings(8);
        Object object = ((InstanceProvider) this.primary).get();
        InstanceProvider provider = (InstanceProvider) this.secondary;
        Dependency dependency = (Dependency) object;
        return new Assembly(
            services,
            settings,
            Policy.DEFAULT,
            dependency,
            provider
        );
    }

    // Multiplies the block in place by H using the precomputed table.
    public void multiplyH(byte[] block) {
        // Byte 15 is handled first: its table row seeds the 128-bit accumulator, held as high and
        // low.
        long[] first = ((long[][]) this.secondary)[block[15] & 255];
        long high = first[0];
        long low = first[1];
        for (int i = 14; i >= 0; i--) {
            long[] row = ((long[][]) this.secondary)[block[i] & 255];
            // Each step shifts the accumulator right by 8 bits. The 8 bits that leave low are
            // moved to the top of carry and folded into high with shifts 0, 1, 2 and 7, the bit
            // pattern of the 0xe1 constant in initHashTable. Then the row for byte i is added.
            long carry = low << 56;
            low = ((low >>> 8) | (high << 56)) ^ row[1];
            high = (high >>> 8) ^ row[0] ^ carry ^ (carry >>> 1) ^ (carry >>> 2) ^ (carry >>> 7);
        }
        // The result overwrites the block, high word first, in big-endian order.
        BigEndianPack.writeLong(high, 0, block);
        BigEndianPack.writeLong(low, 8, block);
    }

    /**
     * Precomputes the 256-row table for multiplyH from a 16-byte key, and skips the work when the
     * key equals the one stored in primary.
     */
    public void initHashTable(byte[] key) {
        long[][] table = (long[][]) this.secondary;
        // On first use there is no table yet, so one is allocated and no comparison is made.
        if (table == null) {
            this.secondary = new long[256][2];
        } else {
            byte[] current = (byte[]) this.primary;
            int diff = 0;
            for (int i2 = 0; i2 < 16; i2++) {
                // All 16 bytes are folded into diff with no early exit, so the loop takes the same
                // time wherever the keys differ.
                diff |= current[i2] ^ key[i2];
            }
            // Constant-time check: the table is kept when the key is unchanged
            if ((byte) ((((diff >>> 1) | (diff & 1)) - 1) >> 31) != 0) {
                // For example, an equal key leaves diff at 0, so (0 - 1) >> 31 is -1 and the
                // method returns. Any nonzero diff stays positive after (diff >>> 1) | (diff & 1),
                // even when the sign bit was set, so the shift gives 0 and the table is rebuilt.
                return;
            }
        }

        // The key is copied, so later changes to the caller's array cannot affect the next
        // comparison.
        byte[] keyCopy = new byte[16];
        this.primary = keyCopy;
        for (int i3 = 0; i3 < 16; i3++) {
            keyCopy[i3] = key[i3];
        }

        byte[] storedKey = (byte[]) this.primary;
        // Row 1 first receives the key as two big-endian longs.
        long[] h = ((long[][]) this.secondary)[1];
        int ofs = 0;
        for (int i4 = 0; i4 < 2; i4++) {
            h[i4] = BigEndianPack.readLong(storedKey, ofs);
            ofs += 8;
        }

        long[] hRow = ((long[][]) this.secondary)[1];
        long high = hRow[0];
        long low = hRow[1];
        // Row 1 is then shifted right by 7 bits across both words. The 7 bits that leave low are
        // folded back into high with the same 0, 1, 2 and 7 shifts used in multiplyH.
        long carry = low << 57;
        hRow[0] = (carry >>> 7) ^ ((high >>> 7) ^ carry ^ (carry >>> 1) ^ (carry >>> 2));
        hRow[1] = (high << 57) | (low >>> 7);

        // Each even row i comes from row i / 2 by a one-bit shift that XORs in the 0xe1 constant
        // when the top bit of its high word is set. The odd row after it is that even row XOR row
        // 1. Every source row is built in an earlier pass: for example, row 6 comes from row 3,
        // and row 7 is row 6 XOR row 1. Row 0 is never written and stays zero.
        for (int i5 = 2; i5 < 256; i5 += 2) {
            long[][] rows = (long[][]) this.secondary;
            long[] half = rows[i5 >> 1];
            long[] even = rows[i5];
            long x0 = half[0];
            long x1 = half[1];
            long mask = x0 >> 63;
            long even0 = even[0] = ((x0 ^ (0xe100000000000000L & mask)) << 1) | (x1 >>> 63);
            long even1 = even[1] = (x1 << 1) | -mask;
            long[] base = rows[1];
            long[] odd = rows[i5 + 1];
            odd[0] = even0 ^ base[0];
            odd[1] = base[1] ^ even1;
        }
    }

    @Override
    public String toString() {
        // Only kind 25 prints its bounds. Every other kind uses the default Object text.
        if (this.kind != 25) return super.toString();
        return "Bounds{" + "lower=" + (CompatInsets) this.primary + " upper=" + (CompatInsets) this.secondary + '}';
    }

    /**
     * Passes at once when there is no current entry, no timer, or an open gate. Otherwise
     * gate.tryPass decides, inside a scope entered from the current one.
     */
    @Override
    public boolean verifyWith(PassRequest request) {
        CallbackHolder2 installing = findCurrentEntry();
        Transform e = null;
        Gate gate;
        if (installing != null) {
            gate = installing.timer;
        } else {
            gate = null;
        }
        if (gate != null && !gate.isOpen()) {
            Scope t = BigEndianPack.currentScope();
            if (t != null) {
                e = t.transform();
            }
            // The finally block hands exitScope the prior scope, the entered scope and the
            // transform captured before, even when tryPass throws.
            Scope entered = BigEndianPack.enterScope(t);
            try {
                return gate.tryPass(request);
            } finally {
                BigEndianPack.exitScope(t, entered, e);
            }
        }
        return true;
    }
}
