/*
 * One class serving many unrelated roles: the type code set by each constructor decides what
 * object goes into target. Methods read target through a cast to the type they need, so a method
 * only works on a holder built for its role. For example, type 7 holds a SkeinEngine for the MAC
 * methods, type 28 a HashFunction for the velocity callbacks, and types 25 and 26 curve segments
 * for get. Holders built with the single-object constructor use the separate value field and leave
 * target null. update fails until the engine has an updater.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Region;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ValueHolder implements Mac, EndVelocitySpec, IndexedSource, ToggleDefault {

    /**
     * Role code chosen by the constructor; get uses it to pick how target is read (25 segment
     * array, 26 single segment), and the int constructor uses it to choose the container to
     * create.
     */
    public final int type;
    /**
     * The wrapped object for the holder's role; each method casts it, so calling a method on a
     * holder of another role throws ClassCastException.
     */
    public Object target;

    /** The wrapped state's value (a Transition's target state, as FileSyncCoroutine case 2 reads it). */
    public Object getValue() {
        return ((androidx.compose.runtime.State) target).getValue();
    }

    /**
     * Both branches only null-check their inputs via getClass() (source, plus gb for a
     * WrappedError) and end in the same ErrorResult with a null first argument.
     */
    public static ErrorResult buildErrorResult(ResultHolder gb, Throwable e) {
        ErrorSource source = gb.source;
        if (e instanceof WrappedError) {
            source.getClass();
            gb.getClass();
            source.getClass();
        } else {
            source.getClass();
        }
        return new ErrorResult(null, gb, e);
    }

    @Override
    public boolean isEnabled() { return false; }

    /**
     * The four HashFunction callbacks (computeKey, createResult, createAlternate, resolveDefault)
     * forward unchanged to the HashFunction built by the type-28 constructor.
     */
    @Override
    public long computeKey(CacheEntry4 df, CacheEntry4 df2, CacheEntry4 df3) {
        return ((HashFunction) target).computeKey(df, df2, df3);
    }

    /**
     * Each component of the packed pair goes to the matching axis tracker of the type-29
     * SampleBuffer, and the two results are packed again into one long.
     */
    public long computeMaximumVelocity(long packedVelocity) {
        SampleBuffer buffer = (SampleBuffer) target;
        // A non-positive component only logs a warning; computation continues with the given
        // values.
        if (!(DelayResult.xOf(packedVelocity) > 0.0f && DelayResult.yOf(packedVelocity) > 0.0f)) {
            Logger.warn("maximumVelocity should be a positive value. You specified=" + DelayResult.describe(packedVelocity));
        }
        return LongArrays.packFloats(buffer.x.maxOf(DelayResult.xOf(packedVelocity)), buffer.y.maxOf(DelayResult.yOf(packedVelocity)));
    }

    /**
     * Under the store's lock, marks the billing params active and then looks up the entry for the
     * config key. The active flag stays set even when nothing is found and null is returned.
     */
    public EntryResult findLatestEntry() {
        BillingFlowParams billingFlowParams = (BillingFlowParams) target;
        Store store = (Store) billingFlowParams.store;
        synchronized (store) {
            billingFlowParams.setActive(true);
            EditorHandle entry = store.find(((Config) billingFlowParams.config).key);
            if (entry != null) {
                return new EntryResult(entry, 1);
            }
            return null;
        }
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        return ((SkeinEngine) target).doFinal(out, outOff);
    }

    /**
     * Recovers a message from the ciphertext with the private key in target, re-encrypts it, and
     * compares the result with the input to choose the 32-byte output. On a match the output
     * hashes, with prefix 1, a seed derived from the message. On a mismatch it hashes, with prefix
     * 0, a seed from the key's rho bytes. Both seeds are followed by the expected ciphertext.
     */
    public byte[] decryptAndVerify(byte[] ciphertext) {
        NtruPrivateKey key = (NtruPrivateKey) target;
        NtruParameters params = (NtruParameters) key.parameters;
        byte[] publicKey = key.hash;
        int n = params.degree;
        int modulus = params.modulus;
        int dF = params.sampleWeight;
        int messageLength = NodeSequence.roundedBytes(params.degree);
        byte[] fPoly = new byte[n];
        NodeSequence.fillNodes(fPoly, n, ByteArrays.copyBytes(key.f));
        byte[] gPoly = new byte[n];
        NodeSequence.fillNodes(gPoly, n, ByteArrays.copyBytes(key.ginv));
        short[] cipherPoly = new short[n];
        // Unpacks the ciphertext into n coefficients modulo the parameter modulus; the product
        // with f is then computed in that ring.
        NodeSequence.convertToShorts(n, modulus, ciphertext, cipherPoly);
        short[] product = new short[n];
        NodeSequence.multiplyPoly(n, modulus, fPoly, product, cipherPoly);
        short[] scaled = new short[n];
        // Multiplies each coefficient of the product by 3 and reduces modulo the modulus; the next
        // loop reduces modulo 3, giving one value in that range per coefficient.
        for (int i = 0; i < n; i++) {
            scaled[i] = (short) NodeSequence.reduce(3 * product[i], modulus);
        }
        byte[] reduced = new byte[n];
        for (int i = 0; i < n; i++) {
            reduced[i] = (byte) NodeSequence.reduce(scaled[i], 3);
        }
        byte[] message = new byte[n];
        // The schoolbook product of two length-n polynomials has 2n-1 coefficients; for n = 4 that
        // is 7, indices 0 to 6.
        int doubled = n + n;
        int fullLength = doubled - 1;
        byte[] full = new byte[fullLength];
        // Convolution with g, coefficients modulo 3
        for (int i = 0; i < n; i++) {
            byte b = 0;
            for (int j = 0; j <= i; j++) {
                b = (byte) NodeSequence.reduce(reduced[j] * gPoly[i - j] + b, 3);
            }
            full[i] = b;
        }
        // Upper half: index i collects only the pairs j and i-j with both below n, so j starts at
        // i-n+1.
        for (int i = n; i < fullLength; i++) {
            byte b = 0;
            for (int j = i - n + 1; j < n; j++) {
                b = (byte) NodeSequence.reduce(reduced[j] * gPoly[i - j] + b, 3);
            }
            full[i] = b;
        }
        // Fold the upper coefficients back into the lower half
        for (int i = doubled - 2; i >= n; i--) {
            // Each high coefficient i is added into both i-n and i-n+1. For n = 4, index 6 goes to
            // 2 and 3, index 5 to 1 and 2, and index 4 to 0 and 1. Targets always stay below n, so
            // only full[0..n-1] is kept.
            int low = i - n;
            full[low] = (byte) NodeSequence.reduce(full[low] + full[i], 3);
            int next = low + 1;
            full[next] = (byte) NodeSequence.reduce(full[next] + full[i], 3);
        }
        for (int i = 0; i < n; i++) {
            message[i] = full[i];
        }
        byte[] masked = new byte[n];
        int weight = 0;
        // Counts coefficients whose low bit is set; the count is compared with the sample weight
        // dF.
        for (int i = 0; i != n; i++) {
            weight += message[i] & 1;
        }
        // All ones when the weight differs from dF, zero otherwise
        int mask = -(int) (-((weight - dF) & 0xffffffffL) >>> 63);
        // With mask zero both loops copy message unchanged. With mask all ones they produce dF
        // ones followed by zeros, e.g. dF 2 and n 5 give 1,1,0,0,0.
        for (int i = 0; i < dF; i++) {
            masked[i] = (byte) ((message[i] ^ 1) & ~mask ^ 1);
        }
        for (int i = dF; i < n; i++) {
            masked[i] = (byte) (message[i] & ~mask);
        }
        // packedLength is n/4 rounded up, e.g. n = 7 gives 2 bytes.
        int packedLength = (n + 3) / 4;
        byte[] packed = new byte[packedLength];
        NodeSequence.encodeTrits(packed, n, masked);
        short[] hPoly = new short[n];
        // Re-encryption: the masked polynomial is multiplied by h from key.pk, centered, and
        // encoded into messageLength bytes.
        NodeSequence.expandShorts(n, modulus, ByteArrays.copyBytes(key.pk), hPoly);
        short[] maskedProduct = new short[n];
        NodeSequence.multiplyPoly(n, modulus, masked, maskedProduct, hPoly);
        short[] centered = new short[n];
        NodeSequence.centerPoly(centered, maskedProduct);
        byte[] encoded = new byte[messageLength];
        NodeSequence.toBytesFromShorts(n, modulus, encoded, centered);
        // The tag is the prefix-2 hash of (prefix-3 hash of the packed trits followed by the key's
        // hash field), so expected is the encoded product followed by 32 tag bytes.
        byte[] packedHash = NodeSequence.hash(new byte[]{3}, packed);
        byte[] hashInput = new byte[ByteArrays.copyBytes(publicKey).length + 32];
        System.arraycopy(packedHash, 0, hashInput, 0, 32);
        System.arraycopy(ByteArrays.copyBytes(publicKey), 0, hashInput, 32, ByteArrays.copyBytes(publicKey).length);
        byte[] tag = NodeSequence.hash(new byte[]{2}, hashInput);
        int expectedLength = messageLength + 32;
        byte[] expected = new byte[expectedLength];
        System.arraycopy(encoded, 0, expected, 0, messageLength);
        System.arraycopy(tag, 0, expected, messageLength, 32);
        int mismatch;
        // MessageDigest.isEqual compares the whole arrays, so a ciphertext of another length also
        // counts as a mismatch; mismatch becomes 0 or -1 for use as a mask.
        if (MessageDigest.isEqual(ciphertext, expected)) {
            mismatch = 0;
        } else {
            mismatch = -1;
        }
        byte[] keyIdentity = ByteArrays.copyBytes(key.rho);
        // On mismatch the rejection key replaces the packed trits without branching
        for (int i = 0; i < packedLength; i++) {
            byte b = packed[i];
            packed[i] = (byte) (b ^ (keyIdentity[i] ^ b) & mismatch);
        }
        // Hashes the selected seed with prefix 3. finalInput is that 32-byte hash followed by the
        // full expected ciphertext, which fills its messageLength + 64 bytes exactly.
        byte[] seedHash = NodeSequence.hash(new byte[]{3}, packed);
        byte[] finalInput = new byte[messageLength + 64];
        System.arraycopy(seedHash, 0, finalInput, 0, 32);
        System.arraycopy(expected, 0, finalInput, 32, expectedLength);
        // The hash prefix is mismatch + 1, which is 1 when the ciphertext matched and 0 when it
        // did not; only the first 32 bytes are returned.
        return ByteArrays.copyOfRange(NodeSequence.hash(new byte[]{(byte) (mismatch + 1)}, finalInput), 0, 32);
    }

    /**
     * Does nothing for a null view; otherwise asks the input method service to hide the soft
     * keyboard for the view's window with no flags.
     */
    public void hideKeyboard() {
        View view = (View) target;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Type 25 returns the segment at index, type 26 the single segment whatever the index, and
     * other types target itself.
     */
    @Override
    public FrameTimingSource get(int index) {
        switch (type) {
            case 25:
                return ((CurveSegment[]) target)[index];
            case 26:
                return (CurveSegment) target;
            default:
                return (FrameTimingSource) target;
        }
    }

    /**
     * Reports sizes in bits: a 64-byte state and 32-byte MAC give "Skein-MAC-512-256".
     */
    @Override
    public String getAlgorithmName() {
        SkeinEngine skeinEngine = (SkeinEngine) target;
        return "Skein-MAC-" + (skeinEngine.config.stateBytes * 8) + "-" + (skeinEngine.macSize * 8);
    }

    @Override
    public int getMacSize() {
        return ((SkeinEngine) target).macSize;
    }

    /**
     * Builds decode options from the request. A HARDWARE config becomes ARGB_8888 when hardware
     * bitmaps are not allowed. Precision is forced to FIT when either dimension is ORIGINAL.
     * Premultiplication is turned off for ALPHA_8.
     */
    public Options createImageRequest(ResultHolder gb, Size size) {
        gb.getClass();
        Bitmap.Config config = gb.config;
        Bitmap.Config hardware = Bitmap.Config.HARDWARE;
        if (config == hardware && config == hardware && !gb.allowHardware) {
            config = Bitmap.Config.ARGB_8888;
        }
        SizeSpec original = SizeSpec.ORIGINAL;
        Scale precision = (size.width.equals(original) || size.height.equals(original)) ? Scale.FIT : gb.defaultPrecision;
        // premultiplied is unboxed, so a null value throws NullPointerException.
        Boolean bool = gb.premultiplied;
        boolean z = bool.booleanValue() && config != Bitmap.Config.ALPHA_8;
        return new Options(gb.context, config, null, size, precision, Defaults.resolve(gb), z, true, null, gb.memoryPolicy, gb.diskPolicy, gb.networkPolicy, gb.readPolicy, gb.writePolicy, gb.hardwarePolicy);
    }

    /**
     * Runs completion inside a snapshot whose transform comes from attaching producer to the
     * manager. If a single-channel manager is asked to watch a different producer, it is first
     * promoted. Its tracked values are copied, each paired with the old subscription, into a new
     * LayoutHost that then replaces target.
     */
    public Object runAndWatch(FlowProducer producer, ActionCompletion completion) {
        if (((Manager) target) == null) {
            ConcurrentUtils.fail("Called runAndWatch on a manager that has been disposed of");
        }
        Manager manager = (Manager) target;
        if (manager instanceof SingleSubscriptionManager) {
            SingleSubscriptionManager single = (SingleSubscriptionManager) manager;
            SubscriptionKey currentSubscription = single.subscription;
            if (currentSubscription != null && !currentSubscription.equals(producer)) {
                LayoutHost layoutHost = new LayoutHost();
                SubscriptionKey promoted = single.subscription;
                if (promoted == null) {
                    ConcurrentUtils.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                ObjectSet recycled = single.currentSet;
                ArrayList items = layoutHost.items;
                // With no tracked set, only the single current value is carried over; otherwise
                // each occupied slot of the set is.
                if (recycled == null) {
                    Object snapshot = single.currentValue;
                    snapshot.getClass();
                    items.add(new ValueAndContext(snapshot, promoted));
                } else {
                    Object[] keys = recycled.keys;
                    long[] control = recycled.control;
                    int last = control.length - 2;
                    if (last >= 0) {
                        // Visit the occupied slots of each group of eight control bytes
                        for (int group = 0; group <= last; group++) {
                            long word = control[group];
                            if ((((~word) << 7) & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                // Groups before the last have 8 slots and the last group is
                                // scanned for 7, since ~(group - last) >>> 31 is 1 only when group
                                // equals last. With 3 control words, last is 1, so group 0 scans 8
                                // and group 1 scans 7.
                                int slots = 8 - (~(group - last) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    long controlByte = word & 255;
                                    // A control byte below 128 (high bit clear) marks an occupied
                                    // slot; its key sits at index group*8 + slot.
                                    if (controlByte < 128) {
                                        Object key = keys[(group << 3) + slot];
                                        items.add(new ValueAndContext(key, promoted));
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == last) {
                                break;
                            }
                        }
                    }
                }
                layoutHost.finish();
                // The old manager is cleared only after its values have been copied into the host.
                single.clear();
                target = layoutHost;
            }
        }
        Manager active = (Manager) target;
        active.getClass();
        Transform transform = active.attach(producer);
        SnapshotHandle handle = Snapshot.current().enter(transform);
        // The producer is detached once the snapshot has been entered, before completion runs.
        active.detach(producer);
        Object result;
        try {
            SnapshotHandle previous = handle.makeCurrent();
            try {
                // The previous snapshot is restored and the handle disposed even if execute
                // throws.
                result = completion.execute();
            } finally {
                SnapshotHandle.restore(previous);
            }
        } finally {
            handle.dispose();
        }
        active.recycle();
        return result;
    }

    /**
     * Accepts either a PropertyTable or an HMacKey, whose key bytes go into a new table under
     * index 0. Anything else, a null key, or a table without a byte[] at index 0 goes to
     * Preconditions3.fail before the engine sees it.
     */
    @Override
    public void init(Cipher2 params) {
        // Parameter type 0 carries the MAC key
        Integer keyIndex = 0;
        PropertyTable table;
        if (params instanceof PropertyTable) {
            table = (PropertyTable) params;
        } else if (params instanceof HMacKey) {
            Hashtable hashtable = new Hashtable<>();
            byte[] keyBytes = ((HMacKey) params).key;
            if (keyBytes == null) {
                Preconditions3.fail("Parameter value must not be null.");
                return;
            }
            hashtable.put(keyIndex, keyBytes);
            table = new PropertyTable();
            table.table = hashtable;
        } else {
            Preconditions3.fail(Modular.concat("Invalid parameter passed to Skein MAC init - ", params));
            return;
        }
        if ((byte[]) table.table.get(keyIndex) != null) {
            ((SkeinEngine) target).init(table);
            return;
        }
        Preconditions3.fail("Skein MAC requires a key parameter.");
    }

    /**
     * Copies the four bounds into the Region made by the type-6 constructor, replacing its
     * previous shape with that rectangle.
     */
    public void setClipRect(ClipBounds clipBounds) {
        ((Region) target).set(clipBounds.left, clipBounds.top, clipBounds.right, clipBounds.bottom);
    }

    /**
     * commit writes synchronously on the calling thread; its boolean result is ignored.
     */
    public void setLayerAttemptPending(boolean pending) {
        ((SharedPreferences) target).edit().putBoolean("layer_attempt_pending", pending).commit();
    }

    /**
     * Chooses a view to focus: the view itself if it is in edit mode or is a text editor, else the
     * root's current focus, else the root content view. The runnable is posted only when that
     * view's window has focus.
     */
    public void requestFocusIfNeeded() {
        View view = (View) target;
        if (view != null) {
            View focused;
            if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                view.requestFocus();
                focused = view;
            } else {
                focused = view.getRootView().findFocus();
            }
            if (focused == null) {
                focused = view.getRootView().findViewById(android.R.id.content);
            }
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(new MultiTaskRunnable(24, focused));
            }
        }
    }

    /**
     * Collects every token the Tokenizer yields into an unmodifiable list, using the holder in
     * target as the splitter; a null input fails at getClass().
     */
    public List tokenize(CharSequence input) {
        input.getClass();
        ValueHolder splitter = (ValueHolder) target;
        Tokenizer tokenizer = new Tokenizer(splitter, this, input);
        ArrayList list = new ArrayList();
        while (tokenizer.hasNext()) {
            list.add((String) tokenizer.next());
        }
        return Collections.unmodifiableList(list);
    }

    @Override
    public CacheEntry4 createResult(long packedVelocity, CacheEntry4 df, CacheEntry4 df2, CacheEntry4 df3) {
        return ((HashFunction) target).createResult(packedVelocity, df, df2, df3);
    }

    /**
     * When the memory-cache policy is enabled, the trimmer's monitor is ensured under its lock. If
     * the trimmer still is not monitoring, a copy identical except for a DISABLED last policy is
     * returned. In every other case the same Options instance is returned.
     */
    public Options copyWithHardwareDisabled(Options kx) {
        Context context = kx.context;
        Bitmap.Config config = kx.config;
        ColorSpace colorSpace = kx.colorSpace;
        Size size = kx.size;
        Scale precision = kx.precision;
        boolean z = kx.allowRgb565;
        boolean z2 = kx.premultiplied;
        boolean z3 = kx.allowHardware;
        String str = kx.diskCacheKey;
        MemoryPolicy memoryPolicy = kx.memoryPolicy;
        DiskPolicy diskPolicy = kx.diskPolicy;
        NetworkPolicy networkPolicy = kx.networkPolicy;
        CachePolicy cachePolicy = kx.readPolicy;
        CachePolicy cachePolicy2 = kx.writePolicy;
        CachePolicy cachePolicy3 = kx.memoryCachePolicy;
        Bitmap.Config config2 = Bitmap.Config.HARDWARE;
        if (cachePolicy3.enabled) {
            MemoryTrimmer trimmer = (MemoryTrimmer) target;
            boolean monitoring;
            synchronized (trimmer) {
                trimmer.ensureMonitor();
                monitoring = trimmer.monitoring;
            }
            if (!monitoring) {
                CachePolicy cachePolicy4 = CachePolicy.DISABLED;
                return new Options(context, config, colorSpace, size, precision, z, z2, z3, str, memoryPolicy, diskPolicy, networkPolicy, cachePolicy, cachePolicy2, cachePolicy4);
            }
        }
        return kx;
    }

    /**
     * Copies initialState over state in place, so state keeps its own array, then calls start(48).
     */
    @Override
    public void reset() {
        SkeinEngine engine = (SkeinEngine) target;
        long[] initialState = engine.initialState;
        long[] state = engine.state;
        System.arraycopy(initialState, 0, state, 0, state.length);
        engine.start(48);
    }

    @Override
    public CacheEntry4 createAlternate(long packedVelocity, CacheEntry4 df, CacheEntry4 df2, CacheEntry4 df3) {
        return ((HashFunction) target).createAlternate(packedVelocity, df, df2, df3);
    }

    @Override
    public CacheEntry4 resolveDefault(CacheEntry4 df, CacheEntry4 df2, CacheEntry4 df3) {
        return ((HashFunction) target).resolveDefault(df, df2, df3);
    }

    /**
     * Reuses the engine's one-byte buffer to feed a single byte; fails if the engine has no
     * updater yet.
     */
    @Override
    public void update(byte in) {
        SkeinEngine engine = (SkeinEngine) target;
        byte[] oneByte = engine.oneByte;
        oneByte[0] = in;
        UpdateSink updater = engine.updater;
        if (updater != null) {
            updater.absorb(oneByte, 0, 1, engine.state);
        } else {
            Preconditions3.fail("Skein engine is not initialised.");
        }
    }

    /**
     * Feeds len bytes from inOff into the engine state; like the single-byte form, fails without
     * an updater.
     */
    @Override
    public void update(byte[] data, int inOff, int len) {
        SkeinEngine engine = (SkeinEngine) target;
        UpdateSink updater = engine.updater;
        if (updater != null) {
            updater.absorb(data, inOff, len, engine.state);
        } else {
            Preconditions3.fail("Skein engine is not initialised.");
        }
    }

    /**
     * Compose's ProduceStateScope, merged in by R8: the produced state (a MutableState in target) takes the value.
     */
    public void setValue(Object value) {
        ((androidx.compose.runtime.MutableState) target).setValue(value);
    }

    /** kotlinx.collections.immutable's ObjectRef, merged in by R8: the element PersistentVectorImpl carries between leaves. */
    public Object value;

    /**
     * Type -1 holder that keeps its object in value; target stays null.
     */
    public ValueHolder(Object value) {
        this.type = -1;
        this.value = value;
    }

    /** An ObjectRef with no value yet (PairHolder's two holders). */
    public ValueHolder() {
        this((Object) null);
    }

    /**
     * Generic holder where the caller supplies both role code and object, e.g. type 10 with a View
     * for hideKeyboard.
     */
    public ValueHolder(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Sets only the role code; target stays null and the boolean is ignored.
     */
    public ValueHolder(int i, boolean z) {
        this.type = i;
    }

    /**
     * Type 25: one CurveSegment per entry of df, all sharing f and f2; get then indexes this
     * array.
     */
    public ValueHolder(CacheEntry4 df, float f, float f2) {
        this.type = 25;
        int count = df.count();
        CurveSegment[] segments = new CurveSegment[count];
        for (int i = 0; i < count; i++) {
            segments[i] = new CurveSegment(f, f2, df.entryAt(i));
        }
        this.target = segments;
    }

    /**
     * Type 26: a single CurveSegment that get returns for every index.
     */
    public ValueHolder(float f, float f2) {
        this.type = 26;
        this.target = new CurveSegment(f, f2);
    }

    /**
     * Type 28 wraps a HashFunction. Only the exact combination of df null, f 1.0 and f2 1500.0
     * uses ConstantSpeedProvider.INSTANCE. Otherwise it wraps a nested type-25 holder when df is
     * given, or a type-26 holder.
     */
    public ValueHolder(float f, float f2, CacheEntry4 df) {
        this.type = 28;
        int[] entries = Tables.ENTRIES;
        if (df == null && f == 1.0f && f2 == 1500.0f) {
            this.target = new HashFunction(20, ConstantSpeedProvider.INSTANCE);
        } else {
            this.target = new HashFunction(20, df != null ? new ValueHolder(df, f, f2) : new ValueHolder(f, f2));
        }
    }

    /**
     * Type 1: keeps the trimmer that copyWithHardwareDisabled locks and queries.
     */
    public ValueHolder(Host host, MemoryTrimmer trimmer) {
        this.type = 1;
        this.target = trimmer;
    }

    /**
     * The argument is the role code: 6 creates a Region, 15 a RingBuffer(22), 20 a SparseArray, 29
     * a SampleBuffer, and any other code an empty LinkedHashSet.
     */
    public ValueHolder(int size) {
        this.type = size;
        switch (size) {
            case 6:
                Region region = new Region();
                this.target = region;
                return;
            case 15:
                RingBuffer ringBuffer = new RingBuffer(22);
                this.target = ringBuffer;
                return;
            case 20:
                SparseArray sparseArray = new SparseArray();
                this.target = sparseArray;
                return;
            case 29:
                this.target = new SampleBuffer();
                return;
            default:
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                this.target = linkedHashSet;
                return;
        }
    }

    /**
     * Type 12: a FlingDecay built from the shared scroll friction and the dispatcher.
     */
    public ValueHolder(Dispatcher dispatcher) {
        this.type = 12;
        this.target = new FlingDecay(ScrollConfig.scrollFriction, dispatcher);
    }

    /**
     * Type 9: a LongList holding a copy of arr, or an empty list for null.
     */
    public ValueHolder(long[] arr) {
        LongList list;
        this.type = 9;
        if (arr != null) {
            long[] copy = Arrays.copyOf(arr, arr.length);
            list = new LongList(copy.length);
            int start = list.count;
            if (start < 0) {
                Checks.fail("");
                throw null;
            } else if (copy.length != 0) {
                // Capacity grows to the larger of the needed length and 1.5 times the old
                // capacity: needing 12 with room for 10 gives 15, needing 6 with room for 4 gives
                // 6.
                int length = copy.length + start;
                long[] values = list.values;
                if (values.length < length) {
                    long[] grown = Arrays.copyOf(values, Math.max(length, (values.length * 3) / 2));
                    values = grown;
                    list.values = grown;
                }
                int count = list.count;
                if (start != count) {
                    ArrayUtils.arraycopy(start + copy.length, start, count, values, values);
                }
                ArrayUtils.arraycopy(start, 0, copy.length, copy, values);
                list.count += copy.length;
            }
        } else {
            list = new LongList();
        }
        this.target = list;
    }

    /**
     * Type 11: on API 30 and later uses an ImeInsetsController for the view. Earlier versions get
     * a type-10 holder that keeps the view as target for hideKeyboard and requestFocusIfNeeded.
     */
    public ValueHolder(View view) {
        this.type = 11;
        if (Build.VERSION.SDK_INT >= 30) {
            ImeInsetsController imeInsetsController = new ImeInsetsController(10, view);
            imeInsetsController.view = view;
            this.target = imeInsetsController;
            return;
        }
        this.target = new ValueHolder(10, view);
    }

    /**
     * Type 7: a SkeinEngine with state and MAC sizes in bytes, used by the MAC methods.
     */
    public ValueHolder(int stateBytes, int macSizeBytes) {
        this.type = 7;
        this.target = new SkeinEngine(stateBytes, macSizeBytes);
    }

    /**
     * Type 18: a pool with no core threads, no thread limit and a SynchronousQueue, so each task
     * goes straight to an idle thread or a new one; idle threads end after 60 seconds.
     */
    public ValueHolder(WorkerFactory factory) {
        this.type = 18;
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<>(), factory);
    }
}
