/*
 * Holds two untyped slots, owner and extra, and each method casts them to the types its own task
 * needs, so the constructor or initializing method that filled them fixes which methods work. The
 * tasks are unrelated: reading and writing TLS status-request and signed blocks, DSA-style signing
 * and verification, Kyber decapsulation, whitespace-skipping over text boundaries, a saved-state
 * registry, editor command batches, codec adapter creation, relay connection callbacks, font
 * results, a work-dependency query and rounded progress drawables. Calling a method whose casts do
 * not match the slots fails with ClassCastException. Some methods fill extra lazily as a cache,
 * and the signer methods need init to have set both slots first.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Trace;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.widget.AbsSeekBar;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.Future;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The generic constructors check no slot types, so a mismatch first shows up in whichever method
 * casts the slot.
 */
public class SharedHolder implements TextSegmentFinder, CodecAdapterFactory, ByteTransform, Provider2, DsaSigner, OrderedSigner {

    /**
     * The order matters: applyProgressDrawables reads index 0 as the indeterminate drawable and
     * index 1 as the progress drawable.
     */
    public static final int[] PROGRESS_ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};

    /**
     * Primary object of the current role; init, applyEditCommands and clearReferences replace it
     * after construction.
     */
    public Object owner;
    /**
     * Secondary object. getClipboardManager, unmodifiableMapView, runOnNextRecreation and
     * roundDrawable fill it lazily when it is null, and init overwrites it with the SecureRandom
     * used for signing.
     */
    public Object extra;

    public SharedHolder(){

    }

    /** The saved-state step EventObserverAdapter's kind 1 runs on ON_START (androidx.savedstate's): not in the tree. */
    public void enableStateRecreation() {
        throw new UnsupportedOperationException("SharedHolder.enableStateRecreation: the saved-state step is not in the tree");
    }

    /**
     * Mode 12 makes owner an empty HashMap and leaves extra null. Every other value makes owner a
     * ByteArrayOutputStream with an initial capacity of 512 bytes and extra a DataOutputStream
     * over that same stream, so bytes written through extra collect in owner.
     */
    public SharedHolder(int mode) {
        switch (mode) {
            case 12:
                this.owner = new HashMap();
                break;
            default:
                this.owner = new ByteArrayOutputStream(512);
                this.extra = new DataOutputStream((ByteArrayOutputStream) owner);
                break;
        }
    }

    public SharedHolder(KyberPrivateKey privateKey) {
        // If failNullArgument returns normally, throw null still raises a NullPointerException, so
        // construction never goes on with a null key.
        if (privateKey == null) {
            ErrorChecks.failNullArgument("'privateKey' cannot be null");
            throw null;
        }
        this.owner = privateKey;
        // The key's parameters must be a KyberSpec. Its config builds the KyberParameters that
        // decapsulateKey later reads from extra.
        KyberSpec spec = (KyberSpec) privateKey.keyParameters;
        this.extra = new KyberParameters(spec.config);
    }

    public SharedHolder(Signature2 x, byte[] deviceSessionId) {
        // Only the byte array is checked. The first argument may be null, which is what
        // parseSigned passes when it reads no algorithm pair.
        if (deviceSessionId == null) {
            ErrorChecks.failNullValue("'signature' cannot be null");
            throw null;
        }
        this.owner = x;
        this.extra = deviceSessionId;
    }

    public SharedHolder(Object owner) {
        this.owner = owner;
    }

    public SharedHolder(Object owner, Object extra) {
        this.owner = owner;
        this.extra = extra;
    }

    public SharedHolder(DialogHost host, AlertDialog dialog) {
        // The arguments are stored crosswise: the host goes into extra and the dialog into owner.
        this.extra = host;
        this.owner = dialog;
    }

    /**
     * Reads a signed block from the TLS stream and returns it as a holder of the algorithm pair,
     * or null, plus the body bytes.
     */
    public static SharedHolder parseSigned(CryptoContext phase, TlsRecordStream a3) throws IOException {
        byte[] emptyBytes = StreamUtils.EMPTY_BYTES;
        KeyParams keyParams = phase.getParameters().negotiatedVersion;
        // The pair is read only when BASELINE is equal to or earlier than the version equivalent
        // to the negotiated one. For older versions sigAndAlg stays null.
        boolean withAlgorithm = KeyParams.BASELINE.isEqualOrEarlierThan(keyParams.getEquivalentVersion());
        Signature2 sigAndAlg = null;
        if (withAlgorithm) {
            // Two single-byte fields are read in wire order. A pair whose signatureType is 0 is
            // rejected with a fatal alert before any body is read.
            sigAndAlg = Signature2.of(StreamUtils.readUint8(a3), StreamUtils.readUint8(a3));
            if (sigAndAlg.signatureType == 0) {
                throw new FatalAlertException((short) 47, null, null);
            }
        }
        byte[] responseData = StreamUtils.readOpaque16(a3);
        return new SharedHolder(sigAndAlg, responseData);
    }

    /**
     * Reads the two blocks that writeSignedBlocks emits: the entry list, then an optional trailing
     * object. The Vector of entries goes into owner, and the parsed object goes into extra, or
     * null when its length is 0.
     */
    public static SharedHolder parseStatusRequest(ByteArrayInputStream input) throws IOException {
        Vector responseExtensions = new Vector();
        byte[] extBytes = StreamUtils.readOpaque16(input);
        // An empty list leaves the Vector empty. Otherwise the do-while reads at least one entry
        // and goes on until the list bytes are used up, so the list must hold only whole entries.
        if (extBytes.length > 0) {
            ByteArrayInputStream buf = new ByteArrayInputStream(extBytes);
            do {
                byte[] entryBytes = StreamUtils.readOpaqueEntry(buf);
                StatusEntry entry = StatusEntry.getInstance(StreamUtils.readAsn1Object(entryBytes));
                // Each parsed entry is checked by requireDerEncoding against the exact bytes it
                // came from; the trailing object below gets the same check.
                StreamUtils.requireDerEncoding(entry, entryBytes);
                responseExtensions.addElement(entry);
            } while (buf.available() > 0);
        }
        // The trailing block is a plain 16-bit length followed by exactly that many bytes; a
        // length of 0 means the object is absent.
        byte[] trailingBytes = StreamUtils.readFully(StreamUtils.readUint16(input), input);
        Certificate2 ocspResponse;
        if (trailingBytes.length > 0) {
            ocspResponse = Certificate2.getInstance(StreamUtils.readAsn1Object(trailingBytes));
            StreamUtils.requireDerEncoding(ocspResponse, trailingBytes);
        } else {
            ocspResponse = null;
        }
        return new SharedHolder(responseExtensions, ocspResponse);
    }

    /**
     * Under the cache lock, each key can be registered once. A second registration with the same
     * key throws and leaves the first provider in place.
     */
    public void registerSavedStateProvider(String file, CacheEntry3 provider){
        synchronized (((ResourceCache)this.owner).lock) {
            if (((ResourceCache)this.owner).providers.containsKey(file)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            ((ResourceCache)this.owner).providers.put(file, provider);
        }
    }

    /**
     * Works only while the cache still allows saving state. The tracker in extra is created on
     * first use, AutoRecreated is checked for a no-argument constructor, and its class name is
     * added to the tracker's LinkedHashSet. Repeated calls therefore record it once and keep
     * first-insertion order. When saving is no longer allowed, the call fails through
     * failWrongState.
     */
    public void runOnNextRecreation(){
        ResourceCache cache = (ResourceCache)this.owner;
        if (cache.allowingSavingState) {
            this.extra = ((RecreationTracker)this.extra ==null)?new RecreationTracker(this):(RecreationTracker)this.extra;

            try {
                // getDeclaredConstructor with no arguments throws NoSuchMethodException when no
                // parameterless constructor exists. That exception becomes an
                // IllegalArgumentException before anything is recorded.
                AutoRecreated.class.getDeclaredConstructor();
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("Class " + AutoRecreated.class.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
            }

            RecreationTracker tracker = (RecreationTracker)this.extra;
            if (tracker != null) {
                String name = AutoRecreated.class.getName();
                ((LinkedHashSet)tracker.classNames).add(name);
            }

        } else {
            ErrorChecks.failWrongState("Can not perform this action after onSaveInstanceState");
        }
    }

    /**
     * Rebuilds a drawable with rounded corners, recursing through layers. isprogress decides
     * whether a bitmap result is wrapped so that its level controls how much of it shows.
     */
    public Drawable roundDrawable(Drawable drawable, boolean isprogress) {
        Drawable result;
        if (drawable instanceof LayerDrawable) {
            LayerDrawable ldrawable = (LayerDrawable) drawable;
            int numLayers = ldrawable.getNumberOfLayers();
            Drawable[] drawables = new Drawable[numLayers];
            for (int i = 0; i < numLayers; ++i) {
                int id = ldrawable.getId(i);

                // A layer counts as progress only when its id is the progress or secondaryProgress
                // id. Each layer is processed recursively, so nested LayerDrawables are rebuilt
                // too.
                drawables[i] = roundDrawable(ldrawable.getDrawable(i), (id == android.R.id.progress || id == android.R.id.secondaryProgress));
            }
            result = new LayerDrawable(drawables);
            // The new LayerDrawable starts with default per-layer settings. The ids, gravity, size
            // and all six insets are therefore copied back layer by layer; without this the
            // original layer layout would be lost.
            for (int i = 0; i < numLayers; i++) {
                ((LayerDrawable) result).setId(i, ldrawable.getId(i));
                ((LayerDrawable) result).setLayerGravity(i, ldrawable.getLayerGravity(i));
                ((LayerDrawable) result).setLayerWidth(i, ldrawable.getLayerWidth(i));
                ((LayerDrawable) result).setLayerHeight(i, ldrawable.getLayerHeight(i));
                ((LayerDrawable) result).setLayerInsetLeft(i, ldrawable.getLayerInsetLeft(i));
                ((LayerDrawable) result).setLayerInsetRight(i, ldrawable.getLayerInsetRight(i));
                ((LayerDrawable) result).setLayerInsetTop(i, ldrawable.getLayerInsetTop(i));
                ((LayerDrawable) result).setLayerInsetBottom(i, ldrawable.getLayerInsetBottom(i));
                ((LayerDrawable) result).setLayerInsetStart(i, ldrawable.getLayerInsetStart(i));
                ((LayerDrawable) result).setLayerInsetEnd(i, ldrawable.getLayerInsetEnd(i));
            }
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            final Bitmap bitmap = bitmapDrawable.getBitmap();
            // Only the first bitmap met is kept in extra; later calls leave it unchanged.
            if (this.extra == null) {
                this.extra = bitmap;
            }
            final float roundPx = 5;
            // The eight values give the x and y radius of each of the four corners, all 5 pixels
            // here. No inner rectangle is cut out.
            RoundRectShape shape =
                    new RoundRectShape(new float[]{roundPx, roundPx, roundPx, roundPx, roundPx, roundPx, roundPx, roundPx}, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
            // The bitmap repeats horizontally and its edge pixels stretch vertically, so a narrow
            // progress bitmap fills any width.
            shapeDrawable.getPaint().setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());

            // For progress layers the shape is wrapped in a ClipDrawable clipped horizontally from
            // the left. A level of 5000 shows the left half and 10000 shows all of it; other
            // bitmaps use the shape directly.
            result = (isprogress) ? new ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL) : shapeDrawable;
        }else {
            // Drawables of any other type pass through unchanged.
            result = drawable;
        }
        return result;
    }

    /**
     * Moves backward despite its name. Each step asks the boundary object in extra for the
     * boundary before offset and skips boundaries whose character at that index is whitespace; it
     * returns -1 once no earlier boundary exists. Example: with a boundary at every index of "a
     * b", offset 3 steps to 2 and 1, both spaces, then to 0, and returns 0.
     */
    @Override
    public int nextNonWhitespace(int offset) {
        do {
            offset = ((KeyedValueHolder) this.extra).preceding(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.owner).charAt(offset)));
        return offset;
    }

    /**
     * Moves forward via following. The character tested is the one just before each boundary, so
     * it returns the first later boundary that ends a non-whitespace character, or -1. Example: in
     * "a  b" with a boundary at every index, offset 1 steps to 2 and 3, which follow spaces, then
     * to 4, which follows 'b', and returns 4.
     */
    @Override
    public int previousNonWhitespace(int offset) {
        do {
            offset = ((KeyedValueHolder) this.extra).following(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.owner).charAt(offset - 1)));
        return offset;
    }

    /**
     * Processes length bytes of b from index 0 with the cipher initialized with true. It uses the
     * key in extra and the random source of the Provider3 in owner, and returns null after
     * reporting when the cipher rejects the input.
     */
    @Override
    public byte[] transform(byte[] b, int length) {
        try {
            // A fresh cipher is built for each call. A failure is a fatal internal_error alert.
            PaddedCipher cipher = new PaddedCipher(new BaseEngine());
            cipher.init(true, new RandomParams((KeyParameters2) this.extra, ((Provider3) this.owner).random));
            return cipher.processBlock(b, 0, length);
        } catch (InvalidCipherException e) {
            ErrorUtil.report(80, e, null);
            return null;
        }
    }

    /**
     * Each call makes a new source from the Context in owner and the result of building the retry
     * action in extra.
     */
    @Override
    public ByteSource createSource() {
        return new ContextByteSource(((Context) this.owner), ((RetryAction2) this.extra).build());
    }

    /**
     * Signs with the private key set by init, with modulus p and order q. k is redrawn until it is
     * below q, then r = g^k mod p mod q and s = (k*m + x*r) mod q, where m is the normalized
     * digest read as a non-negative number. Example: p 23, q 11, g 2, x 3, m 5 and k 4 give r = 16
     * mod 11 = 5 and s = (20 + 15) mod 11 = 2.
     */
    @Override
    public BigInteger[] signDigest(byte[] digest) {
        byte[] prepared = ByteArrays.normalize(digest);
        BigInteger m = new BigInteger(1, prepared);
        GroupParams params = (GroupParams) ((BaseResource) this.owner).params;
        BigInteger order;
        BigInteger k;
        do {
            order = params.order;
            k = BigIntMath.createRandom(order.bitLength(), (SecureRandom) this.extra);
        } while (k.compareTo(order) >= 0);
        BigInteger[] signature = new BigInteger[2];
        BigInteger r = signature[0] = params.generator.modPow(k, params.modulus).mod(order);
        signature[1] = k.multiply(m).add(((PrivateKeyParams) this.owner).x.multiply(r)).mod(order);
        return signature;
    }

    /** signDigest, under DsaSigner's name. */
    @Override
    public BigInteger[] signRaw(byte[] message) {
        return signDigest(message);
    }

    /** verifySignature, under DsaSigner's name. */
    @Override
    public boolean verify(BigInteger r, BigInteger s, byte[] message) {
        return verifySignature(r, s, message);
    }

    @Override
    public int nextNonWhitespaceBounded(int offset) {
        CharSequence text = (CharSequence) this.owner;
        do {
            offset = ((KeyedValueHolder) this.extra).following(offset);
            if (offset == -1 || offset == text.length()) {
                return -1;
            }
        } while (Character.isWhitespace(text.charAt(offset)));
        return offset;
    }

    /**
     * Reads the order from the key set by init, so init must come first.
     */
    @Override
    public BigInteger getOrder() {
        return ((GroupParams) ((BaseResource) this.owner).params).order;
    }

    /**
     * Accepts only r and s strictly between 0 and the order. It then compares g^(s/m) * y^(-r/m)
     * mod p mod q with r; for signatures made by signDigest this recovers g^k. Continuing the
     * signDigest example with y = 8: 1/m = 9, z1 = 18 mod 11 = 7, z2 = 54 mod 11 = 10, and 2^7 *
     * 8^10 mod 23 = 13 * 3 mod 23 = 16, which mod 11 is 5 = r.
     */
    @Override
    public boolean verifySignature(BigInteger r, BigInteger s, byte[] b) {
        byte[] prepared = ByteArrays.normalize(b);
        BigInteger m = new BigInteger(1, prepared);
        GroupParams params = (GroupParams) ((BaseResource) this.owner).params;
        BigInteger zero = BigInteger.valueOf(0L);
        if (zero.compareTo(r) < 0) {
            BigInteger n = params.order;
            BigInteger c = params.modulus;
            if (n.compareTo(r) > 0 && zero.compareTo(s) < 0 && n.compareTo(s) > 0) {
                // By Fermat's little theorem, m^(q-2) is the inverse of m mod q when q is prime,
                // so this step relies on a prime order.
                BigInteger inverse = m.modPow(n.subtract(new BigInteger("2")), n);
                BigInteger z1 = s.multiply(inverse).mod(n);
                BigInteger z2 = n.subtract(r).multiply(inverse).mod(n);
                return params.generator.modPow(z1, c).multiply(((PublicKeyParams) this.owner).y.modPow(z2, c)).mod(c).mod(n)
                        .equals(r);
            }
        }
        return false;
    }

    @Override
    public int previousNonWhitespaceBounded(int offset) {
        do {
            offset = ((KeyedValueHolder) this.extra).preceding(offset);
            if (offset == -1 || offset == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.owner).charAt(offset - 1)));
        return offset;
    }

    /**
     * With true, prepares signing: the private key comes either wrapped with its own random source
     * or bare, in which case the provider's default SecureRandom is used. With false, the
     * parameters must be a public key, and extra keeps whatever it held. In both cases the key
     * becomes owner and its modulus is checked, so signDigest and verifySignature must follow this
     * call.
     */
    @Override
    public void init(boolean forEncryption, Cipher2 parameters) {
        BaseResource key;
        if (forEncryption) {
            if ((parameters instanceof RandomParams)) {
                RandomParams rParam = (RandomParams)parameters;
                this.extra = rParam.random;
                key = (PrivateKeyParams) rParam.parameters;
            } else {
                this.extra = ProviderInit.getSecureRandom();

                key = (PrivateKeyParams) parameters;
            }
        }else{
            key = (PublicKeyParams)parameters;
        }

        this.owner = key;

        Preconditions3.checkModulus(((GroupParams) key.params).modulus);
    }

    /**
     * Applies the commands in list order to the edit buffer in extra, then snapshots the buffer
     * into a new EditorValue that replaces owner. Owner must already hold the previous
     * EditorValue, whose selection direction is consulted. If a command throws, the commands
     * before it stay applied. The RuntimeException then carries the buffer length, composition,
     * selection and the formatted list, and the command being applied when it failed is handed to
     * the formatter.
     */
    public EditorValue applyEditCommands(List editCommands) {
        BufferEdit editCommand = null;
        try {
            int count = editCommands.size();
            for (int i = 0; i < count; i++) {
                editCommand = (BufferEdit) editCommands.get(i);
                editCommand.applyTo(((TextEditBuffer) this.extra));
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Error while applying EditCommand batch to buffer (length=");
            sb.append(((KeyedValueHolder)((TextEditBuffer) this.extra).buffer).length());
            sb.append(", composition=");
            sb.append(((TextEditBuffer) this.extra).getComposition());
            sb.append(", selection=");
            TextEditBuffer d = ((TextEditBuffer) this.extra);
            sb.append(AnnotatedText.describe(RangePacking.pack(d.selectionStart, d.selectionEnd)));
            sb.append("):");
            sb.append('\n');
            ListUtils.joinTo(editCommands, sb, new CommandFormatter(editCommand,this), 60);
            throw new RuntimeException(sb.toString(), e);
        }
        TextEditBuffer b1 = ((TextEditBuffer) this.extra);

        // The text is copied out as an immutable String, so later edits to the buffer do not
        // change the returned value.
        String string = ((KeyedValueHolder) b1.buffer).toString();
        StyledText text = new StyledText(string);

        TextEditBuffer d = ((TextEditBuffer) this.extra);

        long selection = RangePacking.pack(d.selectionStart,d.selectionEnd);

        AnnotatedText v = new AnnotatedText(selection);
        // the previous selection decides whether the new one is kept as is or rebuilt from its bounds
        if(AnnotatedText.isReversed(((EditorValue)this.owner).selection)){
            v = null;
        }
        // Example: the buffer selection is start 2, end 5. If the previous selection was reversed,
        // this stores 5..2. Otherwise 2..5 is kept as is.
        selection = v != null
                ? v.packed
                : RangePacking.pack(AnnotatedText.getMax(selection),AnnotatedText.getMin(selection));

        AnnotatedText composition = ((TextEditBuffer) this.extra).getComposition();
        this.owner = new EditorValue(text, selection, composition);
        return (EditorValue) this.owner;
    }

    /**
     * After this, every other method fails when it dereferences a slot, and the held objects are
     * no longer reachable through this holder.
     */
    public void clearReferences(){
        owner = null;
        extra = null;
    }

    /**
     * Returns the bundle saved under key at most once. A found entry is removed, and when the last
     * entry goes the whole restored state is set to null, so later calls return null directly. A
     * missing key returns null; a key whose value getBundle cannot return as a Bundle fails
     * through missingBundle. Calls before the component is restored fail through failWrongState.
     */
    public Bundle consumeRestoredState(String key){
        ResourceCache cache = (ResourceCache)this.owner;
        if (cache.restored) {
            Bundle restoredState = cache.restoredState;
            if (restoredState == null) {
                return null;
            } else {
                Bundle bundle = restoredState.containsKey(key) ? restoredState.getBundle(key) : null;
                if (bundle == null && restoredState.containsKey(key)) {
                    KeyErrors.missingBundle(key);
                    throw null;
                } else {
                    restoredState.remove(key);
                    if (restoredState.isEmpty()) {
                        cache.restoredState = null;
                    }
                    return bundle;
                }
            }
        } else {
            ErrorChecks.failWrongState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
            return null;
        }
    }

    /**
     * Creates the codec by name inside a trace section and builds the adapter with the enqueuer
     * thread from the supplier in extra and the callback thread from the supplier in owner, then
     * initializes it. If anything throws, the adapter is released when it exists, otherwise the
     * bare codec. The outer catch rethrows the original throwable unchanged.
     */
    @Override
    public AsyncCodecAdapter createMediaCodec(WorkConfig configuration)
            throws IOException{
        try {
            String codecName = ((CodecInfo) configuration.codecInfo).name;
            AsyncCodecAdapter adapter = null;
            MediaCodec mediaCodec = null;
            try {
                Trace.beginSection("createCodec:" + codecName);
                mediaCodec = MediaCodec.createByCodecName(codecName);
                BufferEnqueuer enqueuer = new BufferEnqueuer(mediaCodec, (HandlerThread) ((ThreadSupplier) this.extra).get());
                HandlerThread callbackThread = (HandlerThread) ((ThreadSupplier) this.owner).get();
                CodecController controller = (CodecController) configuration.controller;
                AsyncCodecAdapter created = new AsyncCodecAdapter();
                created.codec = mediaCodec;
                created.callback = new CodecCallback(callbackThread);
                created.enqueuer = enqueuer;
                created.controller = controller;
                created.state = 0;
                adapter = created;
                Trace.endSection();
                Surface surface = (Surface) configuration.surface;
                // The extra flag is passed only when there is no surface, the codec supports
                // detached surfaces and the API level is 35 or higher; otherwise flags are 0.
                int flags = surface == null && ((CodecInfo) configuration.codecInfo).detachedSurfaceSupported
                        && Build.VERSION.SDK_INT >= 35 ? 8 : 0;
                adapter.initialize((MediaFormat) configuration.mediaFormat, surface, (MediaCrypto) configuration.crypto, flags);
                return adapter;
            } catch (Exception e) {
                if (adapter == null) {
                    if (mediaCodec != null) {
                        mediaCodec.release();
                    }
                } else {
                    adapter.release();
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Owner maps classes to message encoders and extra maps classes to value encoders; the context
     * that writes into the given stream shares both. Only the encoder registered for EncodedEvent
     * is used, and if it is missing EncodingException is thrown before any encoder runs.
     */
    public void encodeObject(EncodedEvent value, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        HashMap hashMap = (HashMap) this.owner;
        HashMap valueEncoderLookup = (HashMap) this.extra;
        ProtoEncoderContext context = new ProtoEncoderContext(byteArrayOutputStream,hashMap,valueEncoderLookup);
        MessageEncoder encoder = (MessageEncoder) hashMap.get(EncodedEvent.class);
        if(encoder != null){
            encoder.encode(value,context);
        }else{
            throw new EncodingException("No encoder for " + String.valueOf(EncodedEvent.class));
        }
    }

    /**
     * Writes the two blocks that parseStatusRequest reads back. The list comes first as its byte
     * size in 16 bits followed by the list bytes, then the trailing object's length and encoding.
     */
    public void writeSignedBlocks(ByteArrayOutputStream buffer) throws IOException {
        // length-prefixed list of entries
        ByteArrayOutputStream listBuffer;
        // A null or empty list is written as a single zero length, which parseStatusRequest reads
        // as an empty list.
        if (this.owner != null && !((Vector) this.owner).isEmpty()){
            listBuffer = new ByteArrayOutputStream();
            for (int i = 0; i < ((Vector)this.owner).size(); ++i) {
                StreamUtils.writeOpaque16(((StatusEntry) ((Vector)this.owner).elementAt(i)).getEncoded(), listBuffer);
            }

            // The size is checked against the 16-bit range before it is written as the length
            // prefix.
            StreamUtils.checkUint16(listBuffer.size());
            StreamUtils.writeUint16(listBuffer.size(), buffer);
            listBuffer.writeTo(buffer);
        }else {
            StreamUtils.writeUint16(0, buffer);
        }

        // optional length-prefixed trailing block
        byte[] ocspResponseData;
        // With no object in extra, only a zero length is written. Otherwise the encoding follows
        // its length, so a 300-byte encoding is preceded by the value 300.
        if (((Certificate2)this.extra) == null) {
            StreamUtils.writeUint16(0, buffer);
        } else {
            ocspResponseData = ((Certificate2)this.extra).getEncoded();
            StreamUtils.checkUint16(ocspResponseData.length);
            StreamUtils.writeUint16(ocspResponseData.length, buffer);
            buffer.write(ocspResponseData);
        }
    }

    /**
     * Performs Kyber decapsulation with the private key in owner and the parameters in extra. It
     * decompresses the ciphertext's vector and polynomial and decrypts a 32-byte message with the
     * secret vector. From the message and secret-key bytes it derives a key candidate and
     * randomness, then re-encrypts; it returns the candidate on a match and the implicit rejection
     * key otherwise. Unsupported compression sizes return null after failInvalidSize.
     */
    public byte[] decapsulateKey(byte[] cipherText) {
        KyberParameters params = (KyberParameters) this.extra;
        byte[] secretKey = ((KyberPrivateKey) this.owner).getEncoded();
        int ciphertextBytes = params.ciphertextBytes;
        KyberSymmetric symmetric = params.symmetric;
        int secretKeyBytes = params.secretKeyBytes;
        byte[] buf = new byte[64];
        byte[] kr = new byte[64];
        byte[] publicKey = ByteArrays.copyOfRange(secretKey, params.publicKeyOffset, secretKey.length);
        KyberIndcpaEncryptor indCpa = params.indCpa;
        KyberParameters engineParams;
        KeyedValueHolder bp = new KeyedValueHolder(engineParams = indCpa.params, 4);
        KeyedValueHolder skpv = new KeyedValueHolder(engineParams, 4);
        short[] v = new short[256];
        KeyedValueHolder mp = new KeyedValueHolder(engineParams, 3);
        int polyVecBytes = engineParams.polyVecCompressedBytes;
        byte[] packedVec = ByteArrays.copyOfRange(cipherText, 0, polyVecBytes);
        KeyedValueHolder[] polys = (KeyedValueHolder[]) bp.data;
        int k = bp.size;
        // unpack the compressed polynomial vector (10 or 11 bits per coefficient)
        if (polyVecBytes == k * 320) {
            int pos = 0;
            for (int p = 0; p < k; p++) {
                for (int j = 0; j < 64; j++) {
                    int b0 = packedVec[pos] & 0xff;
                    int b1 = packedVec[pos + 1] & 0xff;
                    int b2 = packedVec[pos + 2] & 0xff;
                    int b3 = packedVec[pos + 3] & 0xff;
                    short[] t = {(short) ((short) (b1 << 8) | b0), (short) ((short) (b2 << 6) | b1 >> 2),
                            (short) ((short) (b3 << 4) | b2 >> 4),
                            (short) ((short) ((packedVec[pos + 4] & 0xff) << 2) | b3 >> 6)};
                    pos += 5;
                    for (int n = 0; n < 4; n++) {
                        KeyedValueHolder poly = polys[p];
                        short coefficient = (short) ((t[n] & 0x3ff) * 3329 + 512 >> 10);
                        ((short[]) poly.data)[j * 4 + n] = coefficient;
                    }
                }
            }
        } else {
            // Otherwise only 11 bits per coefficient are accepted: 11 bytes hold 8 coefficients,
            // 32 groups per polynomial, and t maps to (t*3329 + 1024) >> 11. For example, t = 1024
            // gives 1665.
            if (polyVecBytes != k * 352) {
                ErrorChecks.failInvalidSize("Kyber PolyVecCompressedBytes neither 320 * KyberK or 352 * KyberK!");
                return null;
            }
            int pos = 0;
            for (int p = 0; p < k; p++) {
                for (int j = 0; j < 32; j++) {
                    int b0 = packedVec[pos] & 0xff;
                    int b1 = packedVec[pos + 1] & 0xff;
                    int b2 = packedVec[pos + 2] & 0xff;
                    int t2 = b2 >> 6 | (short) (packedVec[pos + 3] & 0xff) << 2;
                    int b4 = packedVec[pos + 4] & 0xff;
                    int b5 = packedVec[pos + 5] & 0xff;
                    int b6 = packedVec[pos + 6] & 0xff;
                    int t5 = b6 >> 7 | (short) (packedVec[pos + 7] & 0xff) << 1;
                    int b8 = packedVec[pos + 8] & 0xff;
                    int b9 = packedVec[pos + 9] & 0xff;
                    short[] t = {(short) (b0 | (short) b1 << 8), (short) (b1 >> 3 | (short) b2 << 5),
                            (short) (t2 | (short) (b4 << 10)), (short) (b4 >> 1 | (short) b5 << 7),
                            (short) (b5 >> 4 | (short) b6 << 4), (short) (t5 | (short) (b8 << 9)),
                            (short) (b8 >> 2 | (short) b9 << 6),
                            (short) (b9 >> 5 | (short) (packedVec[pos + 10] & 0xff) << 3)};
                    pos += 11;
                    for (int n = 0; n < 8; n++) {
                        KeyedValueHolder poly = polys[p];
                        short coefficient = (short) ((t[n] & 0x7ff) * 3329 + 1024 >> 11);
                        ((short[]) poly.data)[j * 8 + n] = coefficient;
                    }
                }
            }
        }
        // unpack the compressed polynomial (4 or 5 bits per coefficient)
        byte[] packedPoly = ByteArrays.copyOfRange(cipherText, polyVecBytes, cipherText.length);
        int polyBytes = engineParams.polyCompressedBytes;
        // With 128 bytes, each byte carries two 4-bit values, low nibble first, mapped by (t*3329
        // + 8) >> 4. For example, t = 8 gives 1665.
        if (polyBytes == 128) {
            int pos = 0;
            for (int j = 0; j < 128; j++) {
                int index = j * 2;
                byte value = packedPoly[pos];
                v[index] = (short) ((short) (value & 0xf) * 3329 + 8 >> 4);
                v[index + 1] = (short) ((short) ((value & 0xff) >> 4) * 3329 + 8 >> 4);
                pos++;
            }
        } else {
            // Otherwise 160 bytes are required: every 5 bytes carry 8 five-bit values, mapped by
            // (t*3329 + 16) >> 5. For example, t = 16 gives 1665.
            if (polyBytes != 160) {
                ErrorChecks.failInvalidSize("PolyCompressedBytes is neither 128 or 160!");
                return null;
            }
            int pos = 0;
            for (int j = 0; j < 32; j++) {
                int b0 = packedPoly[pos] & 0xff;
                int b1 = packedPoly[pos + 1] & 0xff;
                int b2 = packedPoly[pos + 2] & 0xff;
                int b3 = packedPoly[pos + 3] & 0xff;
                int b4 = packedPoly[pos + 4] & 0xff;
                byte[] t = {(byte) b0, (byte) (b0 >> 5 | b1 << 3), (byte) (b1 >> 2), (byte) (b1 >> 7 | b2 << 1),
                        (byte) (b2 >> 4 | b3 << 4), (byte) (b3 >> 1), (byte) (b3 >> 6 | b4 << 2), (byte) (b4 >> 3)};
                pos += 5;
                for (int n = 0; n < 8; n++) {
                    v[j * 8 + n] = (short) ((t[n] & 0x1f) * 3329 + 16 >> 5);
                }
            }
        }
        // The secret vector is read from the start of the secret key. The ciphertext vector is
        // moved to the transform domain, multiplied and summed with it, then brought back, so mp
        // holds the product that the loop below subtracts from v.
        skpv.fromBytes(secretKey);
        bp.forwardTransform();
        KeyedValueHolder.multiplyAccumulate(mp, skpv, bp, engineParams);
        mp.inverseTransform();
        for (int j = 0; j < 256; j++) {
            short coefficient = v[j];
            short[] mpData = (short[]) mp.data;
            mpData[j] = (short) (coefficient - mpData[j]);
        }
        mp.reduce();
        byte[] message = new byte[32];
        mp.normalizeCoefficients();
        // one message bit per coefficient
        for (int j = 0; j < 32; j++) {
            message[j] = 0;
            for (int n = 0; n < 8; n++) {
                short coefficient = ((short[]) mp.data)[j * 8 + n];
                // After normalization a coefficient gives bit 1 only when it lies strictly between
                // 832 and 2497, where both differences are negative and their AND keeps the sign
                // bit. For example, 1665 gives 1 and 100 gives 0, and no branch depends on the
                // coefficient.
                message[j] = (byte) ((byte) ((coefficient - 2497 & 832 - coefficient) >>> 31 << n) | message[j]);
            }
        }
        // The hashed input is the message followed by the 32 secret-key bytes that start 64 before
        // secretKeyBytes. The first half of kr is the key candidate and the second half is the
        // randomness passed to the re-encryption.
        System.arraycopy(message, 0, buf, 0, 32);
        System.arraycopy(secretKey, secretKeyBytes - 64, buf, 32, 32);
        HashDigest hashG = (HashDigest) symmetric.hashG;
        hashG.update(buf, 0, 64);
        hashG.doFinal(kr, 0);
        int kdfLength = ciphertextBytes + 32;
        byte[] kdfInput = new byte[kdfLength];
        // The rejection input is the 32 bytes ending at secretKeyBytes followed by the first
        // ciphertextBytes of the ciphertext. The KDF output overwrites that same array.
        System.arraycopy(secretKey, secretKeyBytes - 32, kdfInput, 0, 32);
        System.arraycopy(cipherText, 0, kdfInput, 32, ciphertextBytes);
        XofDigest kdf = (XofDigest) symmetric.kdf;
        kdf.update(kdfInput, 0, kdfLength);
        kdf.doOutput(kdfInput, 0, kdfLength);
        // a ciphertext that does not re-encrypt to itself yields the implicit rejection key
        if (!ByteArrays.equalBytes(cipherText, indCpa.encrypt(publicKey, ByteArrays.copyOfRange(buf, 0, 32),
                ByteArrays.copyOfRange(kr, 32, 64)))) {
            // On a mismatch, the first 32 bytes of the KDF output replace the candidate, so an
            // invalid ciphertext still yields a key of the same length.
            System.arraycopy(kdfInput, 0, kr, 0, 32);
        } else {
            System.arraycopy(kr, 0, kr, 0, 32);
        }
        // Returns the first sessionKeyLength bytes of kr, whose first 32 bytes hold the chosen
        // key.
        return ByteArrays.copyOfRange(kr, 0, params.sessionKeyLength);
    }

    /**
     * The clipboard service is looked up once and cached in extra; "clipboard" is the name that
     * Context.CLIPBOARD_SERVICE holds.
     */
    public ClipboardManager getClipboardManager() {
        ClipboardManager manager = (ClipboardManager) this.extra;
        if (manager == null) {
            Object service = ((Context)this.owner).getSystemService("clipboard");
            manager = (ClipboardManager) service;
            this.extra = manager;
        }

        return manager;
    }

    /**
     * Returns the ids of work specs that list id as a prerequisite, in cursor order, and an empty
     * list for an id nobody depends on. It must run off the main thread, and the cursor and pooled
     * statement are released in finally even when reading fails.
     */
    public ArrayList getDependentWorkIds(String id){
        String q = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?";
        PooledStatement c = PooledStatement.acquire(q, 1);
        c.bindString(id, 1);
        WorkDatabase database = (WorkDatabase_Impl) this.owner;
        database.assertNotMainThread();
        Cursor query = database.query(c);
        ArrayList result;
        try{
            result = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                result.add(query.getString(0));
            }
        } finally {
            query.close();
            c.release();
        }
        return result;
    }

    /**
     * Scans the providers under the lock and returns the first value whose key equals str, using a
     * null-safe comparison. It returns null when no key matches, and it keeps scanning past a
     * matching key whose value is null.
     */
    public CacheEntry3 getSavedStateProvider(String str) {
        ResourceCache c = ((ResourceCache)this.owner);

        synchronized (c.lock) {
            Iterator iterator = c.providers.entrySet().iterator();
            CacheEntry3 saveStateProvider;
            do {
                boolean hasNext = iterator.hasNext();
                saveStateProvider = null;
                if (!hasNext) {
                    return saveStateProvider;
                }
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                CacheEntry3 value = (CacheEntry3) entry.getValue();
                if (NullChecks.areEqual(key, str)) {
                    saveStateProvider = value;
                }
            } while (saveStateProvider == null);
            return saveStateProvider;
        }
    }

    /**
     * The Signature in owner must already be initialized for signing and fed its data. sign()
     * resets it for reuse, and on failure this method reports the error and returns null.
     */
    public byte[] sign2(){
        byte b[] = null;
        try {
            b = ((Signature)this.owner).sign();
        } catch (SignatureException e) {
            // A signing failure is a fatal internal_error alert.
            ErrorUtil.report(80, e, null);
            b = null;
        }

        return b;
    }

    /**
     * Builds the view once, from a copy of the map in owner, and then keeps returning it, so later
     * changes to owner are never visible through it. Because the method is synchronized,
     * concurrent first calls share one view.
     */
    public synchronized Map unmodifiableMapView() {
        Map view = (Map) this.extra;
        if (view == null) {
            view = Collections.unmodifiableMap(new HashMap(((HashMap)this.owner)));
            this.extra = view;
        }

        return view;
    }

    /**
     * Reads the two drawables named in PROGRESS_ATTRS, rounds them and installs them on the seek
     * bar in owner. The attributes are recycled at the end, so nothing can be read from them
     * afterwards.
     */
    public void applyProgressDrawables(AttributeSet attrs, int defStyleAttr) {
        final AbsSeekBar thisView = (AbsSeekBar) owner;
        AnnotatedText2 a =
                AnnotatedText2.obtain(
                        thisView.getContext(),
                        attrs,
                        PROGRESS_ATTRS,
                        defStyleAttr);
        Drawable drawable = a.getDrawableAt(0);
        if (drawable != null) {
            // An animated indeterminate drawable is rebuilt frame by frame, each frame rounded as
            // progress, keeping the frame durations and the one-shot flag. Level 10000 is the
            // highest drawable level, so each clipped frame shows in full. Other indeterminate
            // drawables are installed unchanged.
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable background = ((AnimationDrawable) drawable);
                int N = background.getNumberOfFrames();
                AnimationDrawable newBg = new AnimationDrawable();
                newBg.setOneShot(background.isOneShot());
                boolean isProgress = true;

                for (int i = 0; i < N; i++) {
                    Drawable frame = roundDrawable(background.getFrame(i), isProgress);
                    frame.setLevel(10000);
                    newBg.addFrame(frame, background.getDuration(i));
                }
                newBg.setLevel(10000);
                drawable = newBg;
            }
            thisView.setIndeterminateDrawable(drawable);
        }

        drawable = a.getDrawableAt(1);
        if (drawable != null) {
            // The top-level progress drawable is not treated as progress itself; inside a
            // LayerDrawable only the layers with progress ids become clipped.
            thisView.setProgressDrawable(roundDrawable(drawable, false));
        }
        a.recycle();
    }

    /**
     * Records a state report only from the session's current primary connection. Any state other
     * than a DnsTimingEvent marks the session failed and is forwarded to the listener as a
     * DnsFallbackEvent after the lock is released.
     */
    public void onStateChanged(SealedState state) {
        ReadSession rs = ((ReadSession)this.extra);
        synchronized (rs.lock) {
            boolean ok = rs.primary == ((HttpRelayConnection)this.owner);
            if (!ok) {
                return;
            }
            rs.stateFailed = !(state instanceof DnsTimingEvent);
        }
        if (!(state instanceof DnsTimingEvent)) {
            ((ReadSession)this.extra).listener.onEvent(new DnsFallbackEvent(state));
        }
    }

    /**
     * Routes received bytes by this connection's role in the session: primary bytes go to
     * onPrimaryBytes, the first n probe bytes are copied and handed on, and drain bytes are only
     * counted. Bytes from any other connection are ignored, and events collected under the lock
     * are dispatched after it is released.
     */
    public void onReceiveBytes(byte[] buf, int n) {
        try {
            ReadSession rs = ((ReadSession)this.extra);

            HttpRelayConnection connection = ((HttpRelayConnection)this.owner);

            ArrayList events = new ArrayList();
            boolean fromPrimary;
            synchronized (rs.lock) {
                if (rs.primary == connection) {
                    rs.onPrimaryBytes(buf, n, events);
                    fromPrimary = true;
                } else {
                    if (rs.probe == connection) {
                        rs.onProbeBytes(ArrayUtils.copyOfRange(buf, 0, n), events);
                    } else if (rs.drain == connection) {
                        rs.drainedBytes = rs.drainedBytes + ((long) n);
                    }
                    fromPrimary = false;
                }
            }

            rs.dispatch(events);
            if (!fromPrimary) {
                return;
            }
            RingBuffer rb = rs.ring;
            if (rb == null) {
                return;
            }
            // For primary bytes with a ring buffer, this loop moves pending chunks into the ring
            // until none remain. Each pass first checks under rs.lock whether either closed flag
            // of the ring is set, and if so discards everything pending.
            while (true) {
                synchronized (rs.lock) {
                    if (((Buffer2) rs.pending.items).isEmpty()) {
                        rs.waiting = false;
                        return;
                    }
                    ReentrantLock lock = rb.lock;
                    lock.lock();
                    boolean closed;
                    try {
                        closed = rb.closed;
                    } finally {
                        lock.unlock();
                    }
                    boolean cancelled = false;
                    if (!closed) {
                        ReentrantLock cancelLock = rb.lock;
                        cancelLock.lock();
                        try {
                            cancelled = rb.writeClosed;
                        } finally {
                            cancelLock.unlock();
                        }
                    }
                    if (closed || cancelled) {
                        // the buffer no longer accepts data, so the pending chunks are dropped
                        PendingQueue pending = rs.pending;
                        ((Buffer2) pending.items).clear();
                        pending.head = 0;
                        pending.tail = 0;
                        rs.waiting = false;
                        return;
                    }
                    rs.waiting = true;
                }

                // Only the ring's lock is held while waiting, so rs.lock stays free for other
                // callbacks. fillFrom runs even after a timeout, and the next pass rechecks the
                // flags.
                ReentrantLock lock = rb.lock;
                lock.lock();
                long remaining = 200000000L;
                try {
                    // wait up to 200 ms for free space in the buffer
                    for (; rb.capacity - (rb.writePos - rb.readPos) < 1L && !rb.closed && !rb.writeClosed && remaining > 0L;
                            remaining = rb.notEmpty.awaitNanos(remaining)) {
                    }
                    if (!rb.closed) {
                        boolean cancelled = rb.writeClosed;
                    }
                } finally {
                    lock.unlock();
                }

                synchronized (rs.lock) {
                    rs.pending.fillFrom(rb);
                }
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Handles a response by the connection's role. The primary's response goes to the session,
     * which decides whether to close. A probe response is recorded with its arrival time: a status
     * outside 200 to 299, such as 404, is stored and closes the probe, while a 2xx status such as
     * 204 replaces any pending probe timeout with a new one scheduled at 5.0. Closing and event
     * dispatch happen outside the lock.
     */
    public void onResponse(RelayResponse response) {
        HttpRelayConnection connection = ((HttpRelayConnection)this.owner);

        boolean closeConnection;
        ArrayList events = new ArrayList();
        ReadSession rs = (ReadSession) this.extra;
        synchronized (rs.lock) {
            if (rs.primary == connection) {
                closeConnection = rs.onPrimaryResponse(connection, response, events);
            }else if (rs.probe == connection) {
                rs.probeResponse = response;
                rs.probeTime = System.nanoTime();
                int status = response.status;
                if (200 > status || status >= 300) {
                    rs.probeStatus = status;
                    closeConnection = true;
                } else {
                    // getClass() dereferences the clock, so a null clock throws
                    // NullPointerException here before the timeout is touched.
                    rs.config.clock.getClass();
                    Future timeout = rs.probeTimeout;
                    if (timeout != null) {
                        timeout.cancel(false);
                    }

                    // Any earlier timeout is cancelled without interruption before the new one is
                    // stored, so this method leaves at most one probe timeout scheduled.
                    rs.probeTimeout = rs.schedule(5.0, new TimeoutTask(rs,0));
                    closeConnection = false;
                }
            } else {
                closeConnection = false;
            }
        }
        if (closeConnection) {
            connection.close();
        }

        rs.dispatch(events);
    }

    /**
     * Status 0 means success and posts the typeface to the callback; any other status posts a
     * failure task carrying that status. Both tasks are handed to the executor in extra.
     */
    public void onResult(FontResult result) {
        SerialExecutor executor = (SerialExecutor)this.extra;
        FontCallback callback = (FontCallback)this.owner;
        int err = result.status;
        if (err == 0) {
            Typeface loadResult = result.typeface;
            executor.execute(new TypefaceTask(2,callback,loadResult));
            return;
        }

        executor.execute(new FailureTask(callback,err));
    }

    /**
     * Throws the given throwable unchanged, even a checked one: the cast to T is unchecked and
     * erased, and T is inferred as RuntimeException at call sites, so no checked exception needs
     * declaring. It never returns; the declared return type lets callers write throw
     * rethrowUnchecked(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** bctls's OCSPStatusRequest.parse, merged here too: the responder IDs (owner) and request extensions (extra). */
    public static SharedHolder fromSerializedStream(java.io.InputStream in) throws java.io.IOException {
        org.bouncycastle.tls.OCSPStatusRequest request = org.bouncycastle.tls.OCSPStatusRequest.parse(in);
        return new SharedHolder(request.getResponderIDList(), request.getRequestExtensions());
    }
}
