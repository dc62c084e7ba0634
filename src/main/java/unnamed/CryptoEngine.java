/*
 * Packs several unrelated jobs into one class, chosen by the integer mode fixed in each
 * constructor: sealing and opening packets with a ChaCha engine and Poly1305 MAC (mode 0) or a
 * buffered AEAD cipher, digest-and-sign signers (mode 5 and the default branches), EC
 * Nyberg-Rueppel signing (mode 6), DH and ML-KEM setup, session-ID holding, text selection handles
 * and a serialized task drain. The untyped delegate and state fields are cast differently per
 * mode, so calling a method meant for another mode fails at a cast or on a null field. The boolean
 * forEncryption is reused in the same way: cipher or signer direction, DH padding, a draining
 * flag, a handle flag. Ciphers are used as feedAad (key), setNonce, then processPacket; signers as
 * init, update, then generateSignature or verifySignature.
 */
package unnamed;

import android.os.Parcel;

import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.spec.DHParameterSpec;

public final class CryptoEngine implements AeadEngine, StreamEngine, SignerEngine, DsaSigner {

    /**
     * Set once per constructor; switch statements in the methods branch on it, with any value they
     * do not list taking the default branch.
     */
    public final int mode;
    /**
     * The main collaborator for the mode: a cipher engine, signer, key, provider, lock object,
     * copied session ID, feature array or selection range.
     */
    public Object delegate;
    /**
     * Per-mode secondary object: MAC, digest, key, random source, DH parameters, KEM variant or
     * name, queue, snapshot or selection state.
     */
    public Object state;
    /**
     * Direction for ciphers and signers, but also the DH padding flag, the KEM flag, the
     * queue-draining flag, the handle side or the session flag, depending on mode.
     */
    public boolean forEncryption;

    /**
     * Mode 0: a fresh ChaCha engine and Poly1305 MAC; no key is set until feedAad and setNonce are
     * called.
     */
    public CryptoEngine(boolean forEncryption) {
        this.mode = 0;
        this.delegate = new ChaChaEngine();
        this.state = new Poly1305Mac();
        this.forEncryption = forEncryption;
    }

    /**
     * Leaves delegate and state null, so the caller must fill them before any method that casts
     * them.
     */
    public CryptoEngine(int i) {
        this.mode = i;
    }

    /**
     * Generic form used for modes that need two collaborators, for example a signer in delegate
     * and a digest in state for mode 5.
     */
    public CryptoEngine(int i, Object obj, Object obj2) {
        this.mode = i;
        this.delegate = obj;
        this.state = obj2;
    }

    public CryptoEngine(int i, Object obj, boolean forEncryption) {
        this.mode = i;
        this.delegate = obj;
        this.forEncryption = forEncryption;
    }

    /**
     * Mode 4: maps each ML-KEM parameter id to a variant, two ids per size (512 or 583 give
     * KEM512, 513 or 584 give KEM768, 514 or 585 give KEM1024); any other id fails.
     */
    public CryptoEngine(Provider3 cipher, KemParameters kemParam) {
        this.mode = 4;
        this.delegate = cipher;
        KemVariant variant;
        switch (kemParam.id) {
            default:
                // The fail helper is expected to throw, and the explicit throw keeps the compiler
                // from seeing a path that falls out of the switch.
                Preconditions3.fail("No ML-KEM configuration provided");
                throw null;
            case 512:
            case 583:
                variant = KemVariant.KEM512;
                this.state = variant;
                this.forEncryption = kemParam.forEncryption;
                return;
            case 513:
            case 584:
                variant = KemVariant.KEM768;
                this.state = variant;
                this.forEncryption = kemParam.forEncryption;
                return;
            case 514:
            case 585:
                variant = KemVariant.KEM1024;
                this.state = variant;
                this.forEncryption = kemParam.forEncryption;
                return;
        }
    }

    /**
     * Mode 3: a non-negative named-group id is looked up, a negative one selects the caller's
     * custom group; with neither, construction fails instead of leaving state null.
     */
    public CryptoEngine(Provider3 cipher, DhInitParams dhParam) {
        this.mode = 3;
        this.delegate = cipher;
        int curveId = dhParam.namedGroup;
        DhGroup group = null;
        if (curveId >= 0) {
            group = ByteUtil.lookupCurve(curveId);
        } else {
            DhGroup g = (DhGroup) dhParam.customGroup;
            if (g != null) {
                group = g;
            }
        }
        if (group != null) {
            // Copies prime, generator, subgroup order and the l value into the parameters kept as
            // state for later agreement.
            this.state = new DhParameters(group.prime, group.generator, group.q, group.l);
            this.forEncryption = dhParam.padded;
            return;
        }
        Preconditions3.fail("No DH configuration provided");
        throw null;
    }

    /**
     * Mode 17 only creates a fresh private object in delegate, which drainQueue can use as its
     * lock.
     */
    public CryptoEngine() {
        this.mode = 17;
        this.delegate = new Object();
    }

    /**
     * Mode 10: resolves the group as mode 3 does, but also fails when the group cannot be turned
     * into a DHParameterSpec by the given context.
     */
    public CryptoEngine(RandomContext cipher, DhInitParams dhParam) {
        this.mode = 10;
        int curveId = dhParam.namedGroup;
        DhGroup group = null;
        if (curveId >= 0) {
            group = ByteUtil.lookupCurve(curveId);
        } else {
            DhGroup g = (DhGroup) dhParam.customGroup;
            if (g != null) {
                group = g;
            }
        }
        if (group != null) {
            DHParameterSpec spec = Geometry.toDhSpec(cipher, group);
            if (spec != null) {
                this.delegate = cipher;
                this.state = spec;
                this.forEncryption = dhParam.padded;
                return;
            }
        }
        Preconditions3.fail("No DH configuration provided");
        throw null;
    }

    /**
     * Mode 11: same id-to-size mapping as mode 4, but stores the algorithm name, and an unknown id
     * leaves state null instead of failing.
     */
    public CryptoEngine(RandomContext cipher, KemParameters kemParam) {
        this.mode = 11;
        this.delegate = cipher;
        String algName;
        switch (kemParam.id) {
            default:
                algName = null;
                this.state = algName;
                this.forEncryption = kemParam.forEncryption;
                return;
            case 512:
            case 583:
                algName = "ML-KEM-512";
                this.state = algName;
                this.forEncryption = kemParam.forEncryption;
                return;
            case 513:
            case 584:
                algName = "ML-KEM-768";
                this.state = algName;
                this.forEncryption = kemParam.forEncryption;
                return;
            case 514:
            case 585:
                algName = "ML-KEM-1024";
                this.state = algName;
                this.forEncryption = kemParam.forEncryption;
                return;
        }
    }

    public CryptoEngine(ValueHolder holder, ApiFeature[] features) {
        this.mode = 16;
        this.state = holder;
        this.delegate = features;
        this.forEncryption = false;
    }

    /**
     * Mode 12: starts with an empty AtomicReference in state alongside the supplied map.
     */
    public CryptoEngine(LinkedHashMap map, boolean forEncryption) {
        this.mode = 12;
        this.delegate = map;
        this.forEncryption = forEncryption;
        this.state = new AtomicReference();
    }

    /**
     * Mode 13: the flag records whether the layout is for the start handle, as printed by
     * toString.
     */
    public CryptoEngine(boolean s, Selection startOffset, SelectionInfo endOffset) {
        this.mode = 13;
        this.forEncryption = s;
        this.delegate = startOffset;
        this.state = endOffset;
    }

    /**
     * Mode 14 starts with the flag set, so flushPending commits until updateHandle clears it.
     */
    public CryptoEngine(SelectionState selectionState) {
        this.mode = 14;
        this.state = selectionState;
        this.forEncryption = true;
    }

    /**
     * Mode 15: a session ID of 0 to 32 bytes is copied into delegate; the flag is true only for a
     * non-empty ID with a snapshot present, so an empty ID or null snapshot gives false.
     */
    public CryptoEngine(byte[] key, SessionSnapshot state) {
        this.mode = 15;
        boolean z = false;
        if (key == null) {
            Preconditions3.fail("'sessionID' cannot be null");
            throw null;
        } else if (key.length > 32) {
            Preconditions3.fail("'sessionID' cannot be longer than 32 bytes");
            throw null;
        } else {
            this.delegate = ByteArrays.copyBytes(key);
            this.state = state;
            if (key.length > 0 && state != null) {
                z = true;
            }
            this.forEncryption = z;
        }
    }

    /**
     * Scans the list held in the wrapper's primary field for the first entry whose id matches the
     * argument and returns that entry's activeHover flag; false when the list is empty or nothing
     * matches.
     */
    public boolean isEnabledFor(long byteCount) {
        ArrayList list = (ArrayList) ((CodecWrapper) this.state).primary;
        PointerEventData keyPair = null;
        int n = list.size();
        int i = 0;
        while (true) {
            if (i >= n) {
                break;
            }
            PointerEventData currentKeyPair = (PointerEventData) list.get(i);
            if (ByteUtils.matchesId(currentKeyPair.id, byteCount)) {
                keyPair = currentKeyPair;
                break;
            }
            i++;
        }
        if (keyPair != null) {
            return keyPair.activeHover;
        }
        return false;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Because T is inferred as RuntimeException at the call site, checked exceptions pass
        // through without a throws clause; the return type lets callers write throw rethrow(t).
        throw (T) t;
    }

    /**
     * Mode 3 instances get adapter kind 0; every other mode, including the ML-KEM and mode 10
     * forms, gets kind 2.
     */
    public KeyExchange createAdapter() {
        switch (this.mode) {
            case 3:
                return new CryptoEngineAdapter(0, this);
            default:
                return new CryptoEngineAdapter(2, this);
        }
    }

    public BigInteger decodePublicValue(byte[] encoding) throws ProtocolException2 {
        // When padding is required, the encoding must be exactly the byte length of p, (bitLength
        // + 7) / 8, e.g. a 2048-bit prime needs 256 bytes; otherwise alert 47 is thrown. Without
        // padding any length is accepted as an unsigned value.
        if (!this.forEncryption || ((((DHParameterSpec) this.state).getP().bitLength() + 7) / 8) == encoding.length) {
            return new BigInteger(1, encoding);
        }
        throw new ProtocolException2((short) 47, null, null);
    }

    /**
     * Commits the range held in delegate to the selection state only while the flag is still set;
     * updateHandle clears it once the proposed range differs.
     */
    public void flushPending() {
        if (this.forEncryption) {
            ((SelectionState) this.state).commitSelection((TextRange) this.delegate);
        }
    }

    /**
     * Returns the stored array itself, not a further copy, so callers must not modify it.
     */
    public synchronized byte[] getData() {
        return (byte[]) this.delegate;
    }

    @Override
    public int getOutputSize(int i) {
        switch (this.mode) {
            case 0:
                // The 16-byte Poly1305 tag is added when sealing and removed when opening, e.g.
                // 100 bytes seal to 116 and 116 open to 100; a negative result for inputs under 16
                // is not checked here.
                return this.forEncryption ? i + 16 : i - 16;
            default:
                return ((BufferedCipher) this.delegate).getOutputSize(i);
        }
    }

    @Override
    public BigInteger getOrder() {
        return ((EcKeyBase) this.delegate).domain.order;
    }

    @Override
    public int getBlockSize() {
        return ((BlockModeCipher) this.delegate).cipher.getBlockSize();
    }

    @Override
    public void init(boolean z, Cipher2 cipher2) {
        int i = this.mode;
        // The direction is stored before the mode branch, so it changes even when a key check
        // below fails.
        this.forEncryption = z;
        switch (i) {
            case 5: {
                // Parameters wrapped with a random source are unwrapped only to test the key; the
                // delegate still receives the wrapped form.
                ProgramPart programPart = cipher2 instanceof RandomizedParams ? (ProgramPart) ((RandomizedParams) cipher2).parameters : (ProgramPart) cipher2;
                String str;
                // The key's enabled flag must be true to sign and false to verify; any other
                // pairing reaches the fail call instead of resetting the digest.
                if (z && !programPart.enabled) {
                    str = "Signing Requires Private Key.";
                } else {
                    if (z || !programPart.enabled) {
                        ((Digest2) this.state).reset();
                        ((DsaSigner) this.delegate).init(z, cipher2);
                        return;
                    }
                    str = "Verification Requires Public Key.";
                }
                Preconditions3.fail(str);
                return;
            }
            case 6: {
                EcKeyBase ecKeyBase;
                // ECNR signing keeps the supplied random source, or a default one when none is
                // wrapped, in state for signRaw; verifying leaves state as it was.
                if (z) {
                    if (cipher2 instanceof RandomizedParams) {
                        RandomizedParams parametersWithRandom = (RandomizedParams) cipher2;
                        this.state = parametersWithRandom.random;
                        cipher2 = parametersWithRandom.parameters;
                    } else {
                        this.state = ProviderInit.defaultRandom();
                    }
                    ecKeyBase = (EcPrivateKey) cipher2;
                } else {
                    ecKeyBase = (EcPublicKeyParams) cipher2;
                }
                this.delegate = ecKeyBase;
                SessionState2.validateInit("ECNR", ecKeyBase, z);
                ProviderInit.checkConstraints();
                return;
            }
            default: {
                // Same key rule as mode 5, but resets the buffering digest and initialises the
                // asymmetric block cipher.
                ProgramPart programPart2 = cipher2 instanceof RandomizedParams ? (ProgramPart) ((RandomizedParams) cipher2).parameters : (ProgramPart) cipher2;
                String str;
                if (z && !programPart2.enabled) {
                    str = "signing requires private key";
                } else {
                    if (z || !programPart2.enabled) {
                        ((BufferingDigest) this.state).reset();
                        ((AsymmetricBlockCipher) this.delegate).init(z, cipher2);
                        return;
                    }
                    str = "verification requires public key";
                }
                Preconditions3.fail(str);
                return;
            }
        }
    }

    @Override
    public void initWithKey(byte[] bArr, int i, int i2) {
        ((BlockModeCipher) this.delegate).init(this.forEncryption, new ByteSliceWrapper((HMacKey) this.state, bArr, i, i2));
    }

    /**
     * Sends the callback's parcelable value as a one-way binder transaction (code 1, flag 1), then
     * marks the player holder as draining and drains its listener queue; any throwable, checked or
     * not, is rethrown unchanged.
     */
    public void sendCallback(Connection bindResult, CallbackResult callbackResult) {
        try {
            CallbackValue callbackHolder = (CallbackValue) ((ValueHolder) this.state).target;
            // Fails fast with a NullPointerException when the holder has no callback.
            callbackHolder.getClass();
            ServiceBinderProxy bpVar = (CallbackServiceProxy) ((ConnectionWrapper) bindResult).getBinder();
            ParcelableValue dataHolder = (ParcelableValue) callbackHolder.value;
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(bpVar.interfaceDescriptor);
            int i = ParcelHelper.marker;
            // A 0 or 1 marker precedes the value so the receiver can tell whether a parcelable
            // follows.
            if (dataHolder == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                dataHolder.writeToParcel(obtain, 0);
            }
            try {
                bpVar.remote.transact(1, obtain, null, 1);
            } finally {
                // Recycled in finally so the pooled parcel is returned even when the transaction
                // throws.
                obtain.recycle();
            }
            PlayerHolder holder = callbackResult.holder;
            // State is updated under the holder's lock, but the queue is drained after releasing
            // it, since drainQueue takes its own lock and runs tasks.
            synchronized (holder.lock) {
                holder.checkState();
                holder.draining = true;
                holder.pendingTask = null;
            }
            ((CryptoEngine) holder.listenerQueue).drainQueue(holder);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void setNonce(byte[] nonce, int i) throws ProtocolException2 {
        switch (this.mode) {
            case 0: {
                ChaChaEngine engine = (ChaChaEngine) this.delegate;
                // Only a 12-byte nonce with a 16-byte tag is accepted; anything else raises alert
                // 80.
                if (nonce.length != 12 || i != 16) {
                    throw new ProtocolException2((short) 80, null, null);
                }
                // A null key reuses the key installed by feedAad and only replaces the nonce.
                engine.init(this.forEncryption, new ByteSliceWrapper(null, nonce, 0, nonce.length));
                // The first key stream block supplies the one-time MAC key.
                byte[] firstBlock = new byte[64];
                engine.processBytes(firstBlock, 0, 64, firstBlock, 0);
                ((Poly1305Mac) this.state).init(new HMacKey(firstBlock, 0, 32));
                // The one-time key is wiped once the MAC holds it; the keystream bytes past 32 are
                // discarded, so encryption starts at the next block.
                Arrays.fill(firstBlock, (byte) 0);
                return;
            }
            default: {
                BufferedCipher engine = (BufferedCipher) this.delegate;
                // The tag length is given in bytes and passed in bits, e.g. 16 becomes 128.
                AeadParams params = new AeadParams((HMacKey) this.state, i * 8, nonce, null);
                engine.init(this.forEncryption, params);
                return;
            }
        }
    }

    @Override
    public boolean verifySignature(byte[] bArr) {
        switch (this.mode) {
            case 5:
                DsaSigner a = (DsaSigner) this.delegate;
                Digest2 b = (Digest2) this.state;
                // Only a verifier may check; after the digest is finished, the encoded signature
                // is decoded into r and s using the signer's order, and any decoding or verify
                // exception yields false.
                if (!this.forEncryption) {
                    byte[] out = new byte[b.getDigestSize()];
                    b.doFinal(out, 0);
                    try {
                        BigInteger[] decodeSignature = SignatureEncodings.STANDARD.decode(a != null ? a.getOrder() : null, bArr);
                        BigInteger bigInteger = decodeSignature[0];
                        BigInteger bigInteger2 = decodeSignature[1];
                        return a.verify(bigInteger, bigInteger2, out);
                    } catch (Exception unused) {
                        return false;
                    }
                }
                Preconditions3.failState("DSADigestSigner not initialised for verification");
                return false;
            default:
                BufferingDigest b2 = (BufferingDigest) this.state;
                if (!this.forEncryption) {
                    // The buffered digest's output is as long as the bytes collected so far.
                    byte[] out2 = new byte[b2.buffer.size()];
                    b2.doFinal(out2, 0);
                    try {
                        AsymmetricBlockCipher unencryptedBlock = (AsymmetricBlockCipher) this.delegate;
                        int offset = bArr.length;
                        byte[] ciphertext = unencryptedBlock.processBlock(bArr, 0, offset);
                        // The recovered block is left-padded with zeros to the digest length,
                        // since leading zero bytes can be dropped by the block cipher; e.g. 31
                        // recovered bytes against 32 gain one leading zero.
                        if (ciphertext.length < out2.length) {
                            byte[] tmp = new byte[out2.length];
                            System.arraycopy(ciphertext, 0, tmp, out2.length - ciphertext.length, ciphertext.length);
                            ciphertext = tmp;
                        }
                        // A constant-time comparison avoids leaking how many leading bytes
                        // matched.
                        return ByteArrays.equalsConstantTime(ciphertext, out2);
                    } catch (Exception unused2) {
                        return false;
                    }
                }
                Preconditions3.failState("GenericSigner not initialised for verification");
                return false;
        }
    }

    @Override
    public BigInteger[] signRaw(byte[] bArr) {
        // Nyberg-Rueppel signing: the message value e must be below the group order n, else a
        // validation error is raised.
        if (this.forEncryption) {
            BigInteger order = getOrder(), bigInteger = new BigInteger(1, bArr);
            EcPrivateKey a = (EcPrivateKey) (EcKeyBase) this.delegate;
            if (bigInteger.compareTo(order) < 0) {
                BigInteger bigInteger2, bigInteger3;
                TaggedHolder2 entry;
                do {
                    EcDomainParams ecDomain = a.domain;
                    SecureRandom secureRandom = (SecureRandom) this.state;
                    ecDomain.order.bitLength();
                    if (secureRandom == null) {
                        secureRandom = ProviderInit.defaultRandom();
                    } else {
                        ThreadLocal threadLocal = ProviderInit.threadRandom;
                    }
                    CurveChecks.checkCurve(ecDomain.curve);
                    ((ServicesConfig) ProviderInit.servicesHolder.get()).getClass();
                    BigInteger bigInteger4 = ecDomain.order;
                    int bitLength = bigInteger4.bitLength();
                    int i = bitLength >>> 2;
                    // Draws an ephemeral key in [1, n) with a sufficient weight.
                    do {
                        // Draws bitLength random bits until the value lies in [1, n) and has at
                        // least bitLength / 4 one bits, e.g. 64 for a 256-bit order.
                        bigInteger3 = BigIntMath.randomBits(bitLength, secureRandom);
                    } while (bigInteger3.compareTo(BigIntegerConstants.ONE) < 0 || bigInteger3.compareTo(bigInteger4) >= 0 || BigIntUtil.bitCount(bigInteger3) < i);
                    entry = new TaggedHolder2(2, new EcPublicKeyParams(new WNafMultiplier(0).multiply(ecDomain.generator, bigInteger3), ecDomain), new EcPrivateKey(bigInteger3, ecDomain));
                    AffinePoint normalized = ((EcPublicKeyParams) (ProgramPart) entry.primary).point;
                    normalized.checkNormalized();
                    // r = (x(kG) + e) mod n; a zero r would give a useless signature, so a fresh
                    // ephemeral key is drawn.
                    bigInteger2 = normalized.affineX.toBigInteger().add(bigInteger).mod(order);
                } while (bigInteger2.equals(BigIntegerConstants.ZERO));
                // s = (k - r * d) mod n, where d is the private scalar from the key in delegate.
                return new BigInteger[]{bigInteger2, ((EcPrivateKey) (ProgramPart) entry.secondary).secret.subtract(bigInteger2.multiply(a.secret)).mod(order)};
            }
            ThrowHelper.throwValidation("input too large for ECNR key");
            return null;
        }
        Preconditions3.failState("not initialised for signing");
        return null;
    }

    @Override
    public boolean verify(BigInteger r, BigInteger s, byte[] message) {
        // Recovery accepts r in [1, n) and s in [0, n), computes sG + rQ, and recovers e = (r - x)
        // mod n; an out-of-range pair or a point at infinity makes the check fail.
        if (!this.forEncryption) {
            EcPublicKeyParams key = (EcPublicKeyParams) (EcKeyBase) this.delegate;
            EcDomainParams ecDomain = key.domain;
            BigInteger order = ecDomain.order;
            int bitLength = order.bitLength();
            BigInteger value = new BigInteger(1, message);
            // A message longer in bits than the order raises a validation error instead of
            // returning false.
            if (value.bitLength() <= bitLength) {
                BigInteger n = ecDomain.order;
                int compareTo = r.compareTo(BigIntegerConstants.ONE);
                BigInteger recovered = null;
                if (compareTo >= 0 && r.compareTo(n) < 0 && s.compareTo(BigIntegerConstants.ZERO) >= 0
                        && s.compareTo(n) < 0) {
                    AffinePoint point = PointMath.sumOfTwoMultiplies(ecDomain.generator, s, key.point, r).normalize();
                    if (!point.isInfinity()) {
                        point.checkNormalized();
                        recovered = r.subtract(point.affineX.toBigInteger()).mod(n);
                    }
                }
                // The recovered value is compared with the message reduced mod n.
                return recovered != null && recovered.equals(value.mod(order));
            }
            ThrowHelper.throwValidation("input too large for ECNR key.");
            return false;
        }
        Preconditions3.failState("not initialised for verifying");
        return false;
    }

    @Override
    public byte[] generateSignature() throws InvalidCipherException {
        int i = this.mode;
        byte[] result = null;
        switch (i) {
            case 5: {
                DsaSigner signer = (DsaSigner) this.delegate;
                Digest2 digest = (Digest2) this.state;
                String str;
                // Only an instance initialised for signing produces a signature; if encoding the
                // r, s pair throws, control falls to the fail call with the encoding message.
                if (this.forEncryption) {
                    byte[] hash = new byte[digest.getDigestSize()];
                    digest.doFinal(hash, 0);
                    BigInteger[] signature = signer.signRaw(hash);
                    str = "unable to encode signature";
                    try {
                        return SignatureEncodings.STANDARD.encode(signer != null ? signer.getOrder() : null, signature[0], signature[1]);
                    } catch (Exception unused) {
                    }
                } else {
                    str = "DSADigestSigner not initialised for signature generation.";
                }
                Preconditions3.failState(str);
                return result;
            }
            default: {
                BufferingDigest digest = (BufferingDigest) this.state;
                // The buffered message is run through the asymmetric block cipher as the
                // signature; a verifier instance gets the fail call and a null result.
                if (this.forEncryption) {
                    int size = digest.buffer.size();
                    byte[] hash = new byte[size];
                    digest.doFinal(hash, 0);
                    result = ((AsymmetricBlockCipher) this.delegate).processBlock(hash, 0, size);
                } else {
                    Preconditions3.failState("GenericSigner not initialised for signature generation.");
                }
                return result;
            }
        }
    }

    /**
     * In mode 15 this reports whether a non-empty session ID came with a snapshot.
     */
    public synchronized boolean isInitialised() {
        return this.forEncryption;
    }

    @Override
    public int processBlocks(byte[] in, int offset, int len, byte[] out, int outPos) {
        BlockModeCipher blockModeCipher = (BlockModeCipher) this.delegate;
        int blockSize = blockModeCipher.cipher.getBlockSize();
        // Steps by the cipher's block size, processing one block at offset + i into outPos + i,
        // and reports len as the byte count.
        for (int i = 0; i < len; i += blockSize) {
            blockModeCipher.processBlock(offset + i, outPos + i, in, out);
        }
        return len;
    }

    @Override
    public int processPacket(int in, int len, int outLen, byte[] input, byte[] keyOrIv, byte[] nodes) throws IOException {
        int i = this.mode;
        if (i != 0) {
            BufferedCipher cipher = (BufferedCipher) this.delegate;
            // Empty or null associated data is skipped; a failed final step is logged and raises
            // alert 20.
            if (!ByteArrays.isNullOrEmpty(input)) {
                cipher.updateAad(input, 0, input.length);
            }
            int processBytes = cipher.processBytes(keyOrIv, in, len, nodes, outLen);
            try {
                return processBytes + cipher.doFinal(nodes, outLen + processBytes);
            } catch (InvalidCipherException yg) {
                ErrorUtil.logFailure(20, yg, null);
                throw new ProtocolException2((short) 20, null, null);
            }
        }
        // Mode 0 follows the ChaCha20-Poly1305 layout: padded associated data, padded ciphertext,
        // then a 16-byte block holding both lengths, all fed to the MAC.
        ChaChaEngine cVar = (ChaChaEngine) this.delegate;
        Poly1305Mac poly1305Mac = (Poly1305Mac) this.state;
        int length = 0;
        if (!ByteArrays.isNullOrEmpty(input)) {
            int length2 = input.length;
            updatePadded(input, 0, input.length);
            length = length2;
        }
        if (this.forEncryption) {
            cVar.processBytes(keyOrIv, in, len, nodes, outLen);
            updatePadded(nodes, outLen, len);
            byte[] lenAad = new byte[16];
            // Lengths are masked to their low 32 bits so they are written as non-negative 64-bit
            // values.
            BytePack.writeLong(((long) length) & 4294967295L, 0, lenAad);
            BytePack.writeLong(((long) len) & 4294967295L, 8, lenAad);
            poly1305Mac.update(lenAad, 0, 16);
            poly1305Mac.doFinal(nodes, outLen + len);
            // Sealing writes the tag right after the ciphertext, so the output grows by 16 bytes.
            return (len + 16);
        }
        // When opening, the last 16 input bytes are the tag, e.g. len 116 leaves 100 ciphertext
        // bytes.
        int length3 = len - 16;
        updatePadded(keyOrIv, in, length3);
        byte[] lenAad2 = new byte[16];
        BytePack.writeLong(((long) length) & 4294967295L, 0, lenAad2);
        BytePack.writeLong(((long) length3) & 4294967295L, 8, lenAad2);
        poly1305Mac.update(lenAad2, 0, 16);
        // The length block's array is reused to receive the computed tag.
        poly1305Mac.doFinal(lenAad2, 0);
        // The tag is checked over the ciphertext before anything is decrypted, so a mismatch
        // raises alert 20 with no plaintext written.
        if (MacChecks.compareTag(16, in + length3, lenAad2, keyOrIv)) {
            cVar.processBytes(keyOrIv, in, length3, nodes, outLen);
            return length3;
        }
        throw new ProtocolException2((short) 20, null, null);
    }

    // Feeds data to the MAC, padded with zeros up to a 16-byte boundary.
    public void updatePadded(byte[] data, int off, int len) {
        Poly1305Mac poly1305Mac = (Poly1305Mac) this.state;
        poly1305Mac.update(data, off, len);
        // e.g. len 20 leaves rest 4, so 12 zero bytes follow; ZERO_PAD's 15 bytes cover the
        // largest possible gap.
        int rest = len % 16;
        if (rest != 0) {
            poly1305Mac.update(ZERO_PAD, 0, 16 - rest);
        }
    }

    @Override
    public void update(byte msg) {
        int i = this.mode;
        switch (i) {
            case 5:
                ((Digest2) this.state).update(msg);
                break;
            default:
                ((BufferingDigest) this.state).update(msg);
                break;
        }
    }

    @Override
    public void update(byte[] msg, int from, int length) {
        int i = this.mode;
        switch (i) {
            case 5:
                ((Digest2) this.state).update(msg, from, length);
                break;
            default:
                ((BufferingDigest) this.state).update(msg, from, length);
                break;
        }
    }

    @Override
    public void feedAad(byte[] aad, int aadOff, int aadLen) {
        switch (this.mode) {
            case 0:
                ((ChaChaEngine) this.delegate).init(this.forEncryption, new ByteSliceWrapper(new HMacKey(aad, aadOff, aadLen), ZERO_PAD, 0, 12));
                return;
            default:
                this.state = new HMacKey(aad, aadOff, aadLen);
                return;
        }
    }

    public static final byte[] ZERO_PAD = new byte[15];

    /**
     * Asks the selection state to adjust the handle, clears the commit flag when the result
     * differs from the range in delegate, and switches to cursor mode when the result is
     * collapsed.
     */
    public long updateHandle(AnnotatedText2 annotatedText, long position, boolean isStartHandle, ErrorUtil adjustment) {
        SelectionState selectionState = ((SelectionState) this.state);
        long proposed = selectionState.adjustSelection(annotatedText, position, isStartHandle, false, adjustment, false, null);
        if (!TextRange.sameAs(proposed, (TextRange) this.delegate)) {
            this.forEncryption = false;
        }
        selectionState.setMode(TextRange.isCursor(proposed) ? SelectionMode.Cursor : SelectionMode.Selection);
        return proposed;
    }

    /**
     * Lets only one thread drain the queue at a time: the flag is set under the delegate lock and
     * cleared when the queue runs empty, and a missing queue or a running drain makes the call
     * return at once.
     */
    public void drainQueue(PlayerHolder playerHolder) {
        synchronized (this.delegate) {
            if ((ArrayDeque) this.state == null || this.forEncryption) {
                return;
            }
            this.forEncryption = true;
        }
        while (true) {
            QueuedTask queuedTask;
            synchronized (this.delegate) {
                // Tasks are polled one at a time under the lock, so tasks added meanwhile are
                // picked up by this same loop.
                queuedTask = (QueuedTask) ((ArrayDeque) this.state).poll();
                if (queuedTask == null) {
                    this.forEncryption = false;
                    return;
                }
            }
            // waits until the task's lock is free
            synchronized (queuedTask.lock) {
            }
            // Each task is handed to its own executor instead of running on the draining thread.
            queuedTask.executor.execute(new ResultTask(19, queuedTask, playerHolder, false));
        }
    }

    /**
     * Builds a new snapshot from the stored one's fields, or returns null when none is stored.
     */
    public synchronized SessionSnapshot copy() {
        SessionSnapshot sessiontTlsSate = (SessionSnapshot) this.state;
        if (sessiontTlsSate == null) {
            return null;
        }
        return new SessionSnapshot(sessiontTlsSate.version, (HandshakeMessage) sessiontTlsSate.localMessage, (Secret) sessiontTlsSate.secret, (KeyParams) sessiontTlsSate.keyParams, (HandshakeMessage) sessiontTlsSate.remoteMessage, sessiontTlsSate.flag, (byte[]) sessiontTlsSate.sessionId, (byte[]) sessiontTlsSate.keyMaterial, sessiontTlsSate.extra);
    }

    /**
     * Compares the raw start and end offsets: start before end is not crossed, after end is
     * crossed, equal is collapsed.
     */
    public CrossingState getCrossing() {
        SelectionInfo v = (SelectionInfo) this.state;
        int start = v.rawStartOffset;
        int end = v.rawEndOffset;
        if (start < end) {
            return CrossingState.NOT_CROSSED;
        } else if (start > end) {
            return CrossingState.CROSSED;
        } else {
            return CrossingState.COLLAPSED;
        }
    }

    @Override
    public String toString() {
        // Only mode 13 has a custom description; the output lists the handle flag, crossing state
        // and selection info.
        switch (this.mode) {
            case 13: {
                boolean z = this.forEncryption;
                CrossingState crossing = getCrossing();
                SelectionInfo v = (SelectionInfo) this.state;
                return "SingleSelectionLayout(isStartHandle=" + z + ", crossed=" + crossing + ", info=\n\t" + v + ')';
            }
            default:
                return super.toString();
        }
    }

}
