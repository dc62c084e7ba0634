/*
 * Holds one untyped target object plus an integer type tag, and serves many unrelated interfaces
 * by casting target to whatever each method needs. Constructors choose the tag and usually build
 * the target; attach can replace it later. A method only works on a holder whose target matches
 * it: the GMAC methods expect a GmacEngine, generateRandomBytes a DrbgRandom, the node methods a
 * SortedChannelSet, and a mismatched target fails the cast. Besides the constructors, only
 * decodePublicKey and toString read the tag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.widget.EditText;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class MultiTypeHolder implements MacEngine, KeyPairFactory, PublicKeyParser, KeySigner, ImageCallback, PeriodCallback {
    public final int type;
    public Object target;

    /**
     * Tag 29 builds a DrbgRandom from rng, a SHA-512 digest, 32 bytes drawn from rng and the
     * instance string passed through ByteArrays.copyOf; generateRandomBytes later reads from it.
     */
    public MultiTypeHolder(final SeededRandom rng, final byte[] drbgInstanceString) {
        this.type = 29;
        final byte[] initEntropy = new byte[32];
        rng.nextBytes(initEntropy);
        final EntropyProvider dgsrc = new EntropyProvider(rng);
        final byte[] nonce = ByteArrays.copyOf(drbgInstanceString);
        final Sha512Digest digest = new Sha512Digest();
        this.target = new DrbgRandom(rng, new EntropySource2(dgsrc, 256, 2), new HashDrbgInputs(digest, initEntropy, nonce, 8), false);
    }

    public MultiTypeHolder(final ByteInput source) {
        this.type = 28;
        this.target = new StringDecoder(source, DecoderDefaults.DEFAULT);
    }

    public MultiTypeHolder(final EditText editText) {
        this.type = 14;
        this.target = new TaggedHolder(editText);
    }

    public MultiTypeHolder(final TextView textView) {
        this.type = 15;
        this.target = new TextViewHolder(textView);
    }

    public MultiTypeHolder(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    public MultiTypeHolder(final int type) {
        this.type = type;
        // Java matches cases by value, so the default branch placed mid-switch still catches only
        // tags that are not listed, such as 0, which get a SharedHolder(12). Tag 21 sets target to
        // null explicitly.
        switch (type) {
            case 7: {
                this.target = Handler.createAsync(Looper.getMainLooper());
                break;
            }
            case 8: {
                this.target = new SortedChannelSet(NodeOrder.BY_DEPTH);
                break;
            }
            default: {
                this.target = new SharedHolder(12);
                break;
            }
            case 9: {
                this.target = new ConcurrentHashMap(16);
                break;
            }
            case 25: {
                this.target = new ByteArrayReader(10);
                break;
            }
            case 21: {
                this.target = null;
                break;
            }
            case 22: {
                this.target = new LruCache2(5, 1.0f, false, 0);
                break;
            }
        }
    }

    public OptionalResult createNullResult() {
        return null;
    }

    /**
     * Expects a ContextHolder target and builds a new Canvas2 from its context on every call;
     * nothing is cached.
     */
    @Override
    public Object get() {
        final Context context = (Context) ((ContextHolder) this.target).context;
        final CryptoServices services = new CryptoServices(12);
        final ClockHolder opener = new ClockHolder(8);
        return new Canvas2(context, services, opener, 10);
    }

    @Override
    public void display(final ImageSource imageSource, final Bitmap bitmap, final Map map) {
        ((StrongMemoryCache) this.target).display(imageSource, bitmap, map, Geometry.fromBitmap(bitmap));
    }

    /**
     * Sets only the tag; target stays null unless attach later stores one.
     */
    public MultiTypeHolder(final int i, final boolean b) {
        this.type = i;
    }

    @Override
    public String getAlgorithmName() {
        return ((GmacEngine) this.target).cipher.getAlgorithmName().concat("-GMAC");
    }

    /**
     * Stores the session as the new target before reading its domain, so the casts that follow see
     * it; the final getClass call throws NullPointerException when ProviderHolders.CURRENT yields
     * null.
     */
    @Override
    public void attach(final DhKeyParams session) {
        this.target = session;
        ColorUtil.initialize(((DhKeyParams) this.target).domain.order);
        final DomainParams domain = ((DhKeyParams) this.target).domain;
        ((ProviderHolder) ProviderHolders.CURRENT.get()).getClass();
    }

    @Override
    public void detach(final Attachable attachable) {
        final CompositeNode composite = (CompositeNode) this.target;
        composite.observers.detach(composite);
    }

    /**
     * Tag 1 reads a fixed-length unsigned integer sized to the domain order; every other tag reads
     * an encoded curve point using a ParametersHolder target.
     */
    @Override
    public DecodedResult decodePublicKey(final ByteArrayInputStream byteArrayInputStream) throws IOException {
        final int type = this.type;
        final Object target = this.target;
        switch (type) {
            default: {
                final ParametersHolder parametersHolder = (ParametersHolder) target;
                // The first byte is the point encoding marker; -1 means the stream was empty and
                // falls through to the end-of-stream failure.
                final int read = byteArrayInputStream.read();
                final EcPublicKeyResult ecPublicKeyResult = null;
                if (read >= 0) {
                    if (read == 0) {
                        ErrorLog.fail("Sender's public key invalid.");
                        return ecPublicKeyResult;
                    }
                    boolean compressed;
                    // Markers 2 and 3 mean compressed points and 4, 6 and 7 uncompressed ones; any
                    // other marker is rejected, with its value shown in hex.
                    if (read != 2 && read != 3) {
                        if (read != 4 && read != 6 && read != 7) {
                            Failures.failConcat("Sender's public key has invalid point encoding 0x", Integer.toString(read, 16));
                            return ecPublicKeyResult;
                        }
                        compressed = false;
                    }
                    else {
                        compressed = true;
                    }
                    final CurveType curve = parametersHolder.curve;
                    final int k = curve.fieldSize();
                    int n;
                    // Uncompressed points carry twice the field size, so with fieldSize 32 the
                    // buffer holds 65 bytes including the marker, against 33 when compressed.
                    if (!compressed) {
                        n = k * 2;
                    }
                    else {
                        n = k;
                    }
                    // one leading byte for the point encoding marker
                    final int length = n + 1;
                    final byte[] encoded = new byte[length];
                    encoded[0] = (byte) read;
                    if (ByteUtils.readFully(byteArrayInputStream, encoded, 1, length - 1) == length - 1) {
                        return new EcPublicKeyResult(curve.decodePoint(encoded), parametersHolder);
                    }
                }
                Preconditions3.failEndOfStream();
                return ecPublicKeyResult;
            }
            case 1: {
                final DomainParams ecDomain = (DomainParams) target;
                // Rounds the bit length up to whole bytes, e.g. 255 bits gives 32 bytes; signum 1
                // keeps the value non-negative even when the top bit is set.
                final int length = (ecDomain.order.bitLength() + 7) / 8;
                final byte[] encoded = new byte[length];
                ByteUtils.readFully(byteArrayInputStream, encoded, 0, length);
                return new EcPublicKey(new BigInteger(1, encoded), ecDomain);
            }
        }
    }

    public void flushLayout() {
        ((ActivityDelegate) this.target).registry.finishBuild();
    }

    /**
     * Each call counts pendingCount down, and only the call that brings it to zero or below
     * assembles the batch. The children are walked twice, first to size the array exactly and then
     * to copy every request in child order; after that the dispatcher is installed and the
     * composite registers with its observers, and detach makes the matching observers.detach call.
     */
    public void finishBuild() {
        final CompositeNode composite = (CompositeNode) this.target;
        if (--composite.pendingCount > 0) {
            return;
        }
        final ChildNode[] children = composite.children;
        int total = 0;
        for (final ChildNode child : children) {
            child.ensureValid();
            total += child.requests.length;
        }
        final RequestBatch[] batches = new RequestBatch[total];
        final ChildNode[] allChildren = composite.children;
        int index = 0;
        for (final ChildNode child : allChildren) {
            child.ensureValid();
            final int count = child.requests.length;
            for (int k = 0; k < count; ++k) {
                child.ensureValid();
                batches[index] = child.requests.get(k);
                ++index;
            }
        }
        composite.batches = new JobDispatcher(batches);
        composite.observers.attach(composite);
    }

    public void onRecycle(final RecycledItem item) {
    }

    /**
     * InvalidCipherException is handed to Failures.rethrow; the 0 is returned only if that call
     * returns normally.
     */
    @Override
    public int doFinal(final byte[] array, final int n) {
        try {
            return ((GmacEngine) this.target).doFinal(array, n);
        }
        catch (InvalidCipherException ex) {
            Failures.rethrow(ex);
            return 0;
        }
    }

    /**
     * An unattached node only triggers a warning; removal from the SortedChannelSet still goes
     * ahead, and addNode behaves the same way.
     */
    public boolean removeNode(final AttachedNode node) {
        if (!node.isAttached()) {
            Diagnostics.warn("DepthSortedSet.remove called on an unattached node");
        }
        return ((SortedChannelSet) this.target).remove(node);
    }

    public Engine getBlockCipher() {
        return (Engine) this.target;
    }

    public void addNode(final AttachedNode node) {
        if (!node.isAttached()) {
            Diagnostics.warn("DepthSortedSet.add called on an unattached node");
        }
        ((SortedChannelSet) this.target).add(node);
    }

    @Override
    public LoadRequest createRequest(final ImageSource imageSource) {
        return null;
    }

    /** The empty strong cache keeps nothing (createRequest). */
    @Override
    public CachedBitmap get(final ImageSource imageSource) {
        return (CachedBitmap) createRequest(imageSource);
    }

    @Override
    public Encoder createEncoder() {
        return new HolderEncoder((SharedHolder) this.target);
    }

    /**
     * Tag 8 is the SortedChannelSet holder, so it defers to the set's own toString; other tags use
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (this.type) {
            default: {
                return super.toString();
            }
            case 8: {
                return ((SortedChannelSet) this.target).toString();
            }
        }
    }

    /**
     * Draws a private value from the domain and the key pair's random source, then computes
     * generator to that power mod order as the matching public value; both are returned with
     * result code 2.
     */
    @Override
    public SignatureResult createContext() {
        final BigInteger base = PrivateValues.BASE;
        final DhKeyParams keyPair = (DhKeyParams) this.target;
        final DomainParams domain = keyPair.domain;
        final BigInteger privateValue = PrivateValues.generate(domain, keyPair.random);
        final BigInteger modPow = domain.generator.modPow(privateValue, domain.order);
        return new SignatureResult(2, new EcPublicKey(modPow, domain), new BigIntegerKeyParameters(privateValue, domain));
    }

    @Override
    public void reset() {
        ((GmacEngine) this.target).reset(true);
    }

    @Override
    public void onSignal(final int n) {
    }

    public UUID getUuid() {
        return WellKnownUuids.ID;
    }

    public int getCount() {
        return 1;
    }

    /**
     * getClass throws NullPointerException on a null change; only code 0 launches a purchase
     * refresh task on the manager's scope.
     */
    public void onStateChanged(final StateChange change) {
        change.getClass();
        if (change.code != 0) {
            return;
        }
        final PurchaseManager purchaseManager = (PurchaseManager) this.target;
        CoroutineLauncher.launch(purchaseManager.scope, null, null, new PurchaseRefreshTask(purchaseManager, null, 2), 3);
    }

    @Override
    public int getMacSize() {
        return 16;
    }

    @Override
    public void update(final byte b) {
        // Bytes fill the engine buffer one at a time, and totalLength grows only when a block
        // completes, so bytes still waiting in the buffer are not yet counted in it.
        final GmacEngine gmacEngine = (GmacEngine) this.target;
        gmacEngine.ensureValid();
        final byte[] buffer = gmacEngine.buffer;
        final int offset = gmacEngine.bufferOffset;
        buffer[offset] = b;
        // a full 16-byte block is folded into the hash state
        if ((gmacEngine.bufferOffset = offset + 1) == 16) {
            final byte[] hash = gmacEngine.hash;
            ByteArrayMath.xor(hash, buffer);
            gmacEngine.multiplier.multiply(hash);
            gmacEngine.bufferOffset = 0;
            gmacEngine.totalLength += 16L;
        }
    }

    public void onRelease() {
    }

    public void onRebind(final RecycledItem item) {
    }

    @Override
    public void update(final byte[] array, final int n, final int n2) {
        ((GmacEngine) this.target).processBytes(array, n, n2);
    }

    /**
     * Only a ByteSliceWrapper is accepted: its delegate is cast to HMacKey and passed with its
     * data to GmacEngine.init; any other parameter type goes to failArgument.
     */
    @Override
    public void init(final Cipher2 cipher2) {
        if (cipher2 instanceof ByteSliceWrapper) {
            final ByteSliceWrapper sliceWrapper = (ByteSliceWrapper) cipher2;
            ((GmacEngine) this.target).init(true, new CopiedBytesRecord((HMacKey) sliceWrapper.delegate, 128, sliceWrapper.data, null));
            return;
        }
        Preconditions3.failArgument("GMAC requires ParametersWithIV");
    }

    /**
     * Fills a fresh n-byte array from the DrbgRandom built by the tag-29 constructor; n of 0 gives
     * an empty array.
     */
    @Override
    public byte[] generateRandomBytes(final int n) {
        final byte[] array = new byte[n];
        ((DrbgRandom) this.target).nextBytes(array);
        return array;
    }

    public void writeByte2(final byte b) {
        ((Parcel) this.target).writeByte(b);
    }

    public void writeFloat2(final float n) {
        ((Parcel) this.target).writeFloat(n);
    }

    /**
     * Writes one type byte and then the float value, which is skipped when the raw type is 0; the
     * two fixed raw-type constants map to codes 1 and 2.
     */
    public void writeCompactLong(final long n) {
        final long b = Dimens.rawType(n);
        byte typeCode;
        if (UnitTypes.areEqual(b, 0L)) {
            typeCode = 0;
        }
        else if (UnitTypes.areEqual(b, 4294967296L)) {
            typeCode = 1;
        }
        else if (UnitTypes.areEqual(b, 8589934592L)) {
            typeCode = 2;
        }
        else {
            typeCode = 0;
        }
        this.writeByte2(typeCode);
        if (!UnitTypes.areEqual(Dimens.rawType(n), 0L)) {
            this.writeFloat2(Dimens.rawValue(n));
        }
    }

    /**
     * With exactly one LoadQueue entry the answer is already true; otherwise a future starting at
     * FALSE is queued together with this holder in a PendingLoad.
     */
    public FutureValue requestFuture() {
        final LoadQueue instance = LoadQueue.getInstance();
        if (instance.size() == 1) {
            return new ResolvedValue(true);
        }
        final MutableFuture future = ByteUtils.wrap(Boolean.FALSE);
        instance.enqueue(new PendingLoad(future, this));
        return future;
    }
}
