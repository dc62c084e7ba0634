package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.widget.Magnifier;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.compose.runtime.snapshots.Snapshot;

import java.io.File;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.security.auth.x500.X500Principal;

import kotlin.jvm.functions.Function1;

import org.bouncycastle.crypto.AsymmetricBlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.tls.CertificateRequest;
import org.bouncycastle.tls.crypto.impl.jcajce.srp.SRP6Server;

public class ContextWrapper2 implements AsymmetricBlockCipher, ProfileDiagnostics, SrpSecret, CipherProvider
{
    /**
     * Tag set by every constructor; decapsulate switches on it, taking the NTRU path for 14 and
     * the LPrime path for every other kind.
     */
    public final int kind;
    /**
     * The single payload; its runtime type comes from the constructor (or from init when it was
     * null), and each method casts it to the type it expects.
     */
    public Object value;

    /**
     * Keeps only the UUID, tagged 28; the int, byte array and UUID array arguments are not stored.
     */
    public ContextWrapper2(UUID uuid, int i, byte[] bs, UUID[] uuids) {
        this.kind = 28;
        this.value = uuid;
    }


    /**
     * General form that stores the caller's tag and value unchanged; it is the way to wrap a
     * Provider, Magnifier, engine, parser or other object the dedicated constructors do not build.
     */
    public ContextWrapper2(int i, Object o) {
        this.kind = i;
        this.value = o;
    }

    /**
     * Calling getClass() dereferences the service, so a null service fails here with
     * NullPointerException instead of at first use.
     */
    public ContextWrapper2(Context context) {
        this.kind = 18;
        Object systemService = context.getSystemService("connectivity");
        systemService.getClass();
        this.value = (ConnectivityManager)systemService;
    }

    public ContextWrapper2(NtruPrivateKey key) {
        this.kind = 14;
    // The throw null after failNull guarantees the constructor never completes with a null key
    // even if failNull returns; throwing null itself raises NullPointerException.
    if (key == null)
    {
        Checks.failNull("'ntruPrivateKey' cannot be null");
        throw null;
    }
        this.value = key;
    }

    /**
     * Leaves value null and ignores the boolean; init later replaces a null value with a new
     * engine.
     */
    public ContextWrapper2(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Stores only the loader; the handle argument is dropped.
     */
    public ContextWrapper2(gq4 loader, DataHandle handle) {
        this.kind = 12;
        this.value = loader;
    }

    /**
     * Allocates params.rows vectors, each built from params and 1; updateBlocks fills this array
     * from a seed and multiplyMatrix reads it as the matrix rows.
     */
    public ContextWrapper2(LatticeParams params) {
        this.kind = 23;
        int rows = params.rows;
        this.value = new PolyVector[rows];
        for (int i = 0; i < rows; i++) {
            ((PolyVector[]) this.value)[i] = new PolyVector(params, 1);
        }
    }

    /**
     * Each create method here asks getInstance for the algorithm from the Provider held in value
     * alone, so no other installed provider is consulted; a value that is not a Provider fails
     * with ClassCastException.
     */
    @Override
    public KeyAgreement createKeyAgreement(String s) throws NoSuchAlgorithmException {
        return KeyAgreement.getInstance(s, (Provider) this.value);
    }

    @Override
    public AlgorithmParameters createAlgorithmParameters(String s) throws NoSuchAlgorithmException {
        return AlgorithmParameters.getInstance(s, (Provider)value);
    }

    @Override
    public KeyFactory createKeyFactory(String s) throws NoSuchAlgorithmException {
        return KeyFactory.getInstance(s, (Provider)value);
    }

    @Override
    public CertificateFactory createCertificateFactory(String s) {
        // The signature declares no checked exceptions, so any failure from getInstance, checked
        // or not, is rethrown unchanged through sneakyThrow.
        try {
            return CertificateFactory.getInstance(s, (Provider) this.value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
      }

    @Override
    public MessageDigest createDigest(String s) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(s, (Provider)value);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Under erasure the cast to T is unchecked and does nothing at run time, so the original
        // Throwable propagates as is; the RuntimeException return type exists only so callers can
        // write throw sneakyThrow(...) as a terminating statement.
        throw (T) thrown;
    }

    @Override
    public SecureRandom createSecureRandom() throws NoSuchAlgorithmException {
        // Requests the algorithm named "DEFAULT" from the provider; a provider without that entry
        // makes this throw NoSuchAlgorithmException.
        return SecureRandom.getInstance("DEFAULT", (Provider)value);
    }

    @Override
    public Cipher createCipher(String s) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance(s, (Provider)value);
    }

    @Override
    public KeyPairGenerator createKeyPairGenerator(String s) throws NoSuchAlgorithmException {
        return KeyPairGenerator.getInstance(s, (Provider)value);
    }

    @Override
    public Mac createMac(String s) throws NoSuchAlgorithmException {

        return Mac.getInstance(s, (Provider)value);
    }

    @Override
    public MessageDigest createMessageDigest(String s) throws NoSuchAlgorithmException {
    return MessageDigest.getInstance(s, (Provider)value);
      }

    @Override
    public KeyGenerator createKeyGenerator(String s) throws NoSuchAlgorithmException {
        return KeyGenerator.getInstance(s, (Provider)value);
    }

    @Override
    public Signature createSignature(String s) {
        // Same unchecked rethrow as createCertificateFactory, since this method declares no
        // exceptions either.
        try {
            return Signature.getInstance(s, (Provider) this.value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
      }

    @Override
    public SecretKeyFactory createSecretKeyFactory(String s) throws NoSuchAlgorithmException {
    return SecretKeyFactory.getInstance(s, (Provider)value);
      }

    /**
     * Packs two ints into one long: width in the high 32 bits and height in the low 32, masked so
     * a sign bit cannot spill into the width. Example: width 300 and height 120 give (300 << 32) |
     * 120.
     */
    public long magnifierSize() {
        Magnifier magnifier = (Magnifier) value;
        return (long) magnifier.getWidth() << 32 | magnifier.getHeight() & 0xffffffffL;
    }

    /**
     * Splits l the way magnifierSize packs, but reads each 32-bit half as a float bit pattern: the
     * high half becomes the source-center x passed to show and the low half the y.
     */
    public void showMagnifier(float f1, long l, long l1) {
        ((Magnifier)(Object)value).show(Float.intBitsToFloat((int) (l >> 32)), Float.intBitsToFloat((int) (l & 0xffffffffL)));
    }

    /**
     * Recovers a 32-byte shared secret from a ciphertext. Kind 14 treats value as an NTRU private
     * key and any other kind as an LPrime private key. Both paths compute a real secret and a
     * rejection value and select one with a byte mask rather than a branch, so an invalid
     * ciphertext of the right length still yields 32 bytes instead of an error.
     */
    public byte[] decapsulate(byte[] bs) {
        switch (this.kind) {
            case 14: {
                NtruPrivateKey key = (NtruPrivateKey) this.value;
                RingParams params = ((ParamHolder) key.parameters).params;
                int b = params.degree;
                int c = params.modulusBits;
                byte[] bs1 = null;
                // A null input goes to failNull and a wrong length to failArgument; if either
                // returns instead of throwing, the method returns null from bs1.
                if (bs != null) {
                    if (bs.length == params.outputLength()) {
                        byte[] q = key.privateKey;
                        // bs2 holds two packed polynomials, one at offset 0 and one at byteLength;
                        // it is the input of the first hash and is later overwritten by the
                        // rejection hash.
                        int i = params.byteLength() * 2;
                        byte[] bs2 = new byte[i];
                        BaseTransform e = params.newElement();
                        BaseTransform e1 = params.newElement();
                        BaseTransform e2 = params.newElement();
                        BaseTransform e3 = params.newElement();
                        // e is the ciphertext polynomial, e1 the first polynomial unpacked from
                        // the private key, and e2 their product.
                        e.reduceFromBytes(bs);
                        e1.unpackBytes(q);
                        e1.reduceModulus();
                        e2.multiply(e, e1);
                        short[] a = (short[]) e1.buffer;
                        int length = a.length;
                        // Copies the product into e1 modulo 2^c1, then adds 1 (c1 odd) or 2 (c1
                        // even) to coefficients whose top bit is set. Since 2^c1 is 2 or 1 mod 3,
                        // this equals subtracting 2^c1 mod 3, so reduceMod3 treats them as
                        // negatives. Example c1 = 11: 2047 becomes 2048, and 2048 ≡ 2047 − 2048 =
                        // −1 ≡ 2 (mod 3).
                        for (int i1 = 0; i1 < length; i1++) {
                            int i2 = 0xffff & ((short[]) e2.buffer)[i1];
                            int c1 = ((BranchBase) e1.extra).modulusBits;
                            short s = (short) (i2 % (1 << c1));
                            a[i1] = s;
                            a[i1] = (short) (s + ((short) (s >>> c1 - 1) << 1 - (c1 & 1)));
                        }
                        // The mod-3 result times the second key polynomial (bytes from byteLength
                        // on), reduced mod 3, gives the message polynomial, packed into the upper
                        // half of bs2.
                        e1.reduceMod3();
                        e2.unpackBytes(ByteReverser.copyRange(q, params.byteLength(), q.length));
                        e3.multiply(e1, e2);
                        e3.reduceMod3();
                        e3.packBytes(bs2, params.byteLength());
                        short s = (short) bs[params.outputLength() - 1];
                        int i1 = b - 1;
                        // non-zero padding bits mark the ciphertext as invalid
                        int i2 = ~(short) (s & 255 << 8 - (i1 * c & 7)) + 1 >>> 15;
                        // The mask 255 << (8 − ((b−1)·c mod 8)) keeps only the last byte's bits
                        // past the (b−1)·c packed bits; with b = 509 and c = 11, 5588 mod 8 = 4
                        // gives mask 0xFF0, so the top 4 bits must be zero. Negating a non-zero
                        // value below 2^15 sets bit 15, which >>> 15 brings down as the flag.
                        int i3 = i2 & 1;
                        // For RingParamsB the message must also have a fixed weight: s1 counts
                        // ones and s2 adds 2 per two over the first b−1 coefficients, and i3 stays
                        // 0 only if ones equal twos and s2 equals 2^modulusBits/8 − 2, the weight
                        // expandKeyBytes builds. Example modulusBits 11: 2048/8 − 2 = 254, so 127
                        // ones and 127 twos pass.
                        if (params instanceof RingParamsB) {
                            BaseTransform e5 = (PolynomialB) e3;
                            int i4 = 0;
                            short s1 = 0;
                            short s2 = 0;
                            while (i4 < i1) {
                                short s3 = ((short[]) e5.buffer)[i4];
                                i4++;
                                s1 += s3 & 1;
                                s2 += s3 & 2;
                            }
                            i3 = (~(s1 ^ s2 >>> 1 | s2 ^ (1 << ((RingParamsB) params).modulusBits) / 8 - 2) + 1 >>> 31 | i2) & 1;
                        }
                        // e1 receives a copy of the message; the coefficients in a are subtracted
                        // from the ciphertext, and that difference times the key polynomial
                        // starting at 2·byteLength gives the candidate r in e3.
                        e1.copyFrom(e3);
                        for (int i4 = 0; i4 < b; i4++) {
                            ((short[]) e.buffer)[i4] -= a[i4];
                        }
                        e2.load(ByteReverser.copyRange(q, params.byteLength() * 2, q.length));
                        e3.multiplyAndNormalize(e, e2);
                        int i4 = 0;
                        int i5 = 0;
                        short[] a1;
                        // Each of the first b−1 coefficients of r, taken in [0, 2^c), must be 0, 1
                        // or 2^c − 1; (s1+1) & (2^c − 4) and (s1+2) & 4 are both zero only for
                        // those three. Example c = 11: s1 = 2 gives 3 & 2044 = 0 but 4 & 4 = 4,
                        // flagging it, while s1 = 2047 gives 2048 & 2044 = 0 and 2049 & 4 = 0.
                        while (true) {
                            a1 = (short[]) e3.buffer;
                            if (i4 >= i1) {
                                break;
                            }
                            short s1 = a1[i4];
                            i5 = i5 | s1 + 1 & (1 << c) - 4 | s1 + 2 & 4;
                            i4++;
                        }
                        // i6 is 1 (reject) when the last coefficient is non-zero, any earlier
                        // coefficient failed the test, or i3 was set; otherwise 0.
                        int i6 = ~(a1[i1] | i5) + 1 >>> 31 & 1 | i3;
                        int length1 = a1.length;
                        // Turns r into 2-bit trits: after reducing mod 2^c1, s ^ (s >>> (c1−1))
                        // leaves 0 and 1 alone and maps 2^c1 − 1 to 2^c1 − 2, whose low bits are
                        // 2. Example c1 = 11: 2047 ^ 1 = 2046, and 2046 & 3 = 2.
                        for (int i7 = 0; i7 < length1; i7++) {
                            int i8 = a1[i7] & 0xffff;
                            int c1 = ((BranchBase) e3.extra).modulusBits;
                            short s1 = (short) (i8 % (1 << c1));
                            a1[i7] = s1;
                            a1[i7] = (short) ((s1 ^ s1 >>> c1 - 1) & 3);
                        }
                        e3.packBytes(bs2, 0);
                        // SHA3-256 over both packed polynomials gives the real secret in bs3; a
                        // second hash over 32 private-key bytes, found after two byteLength parts
                        // and a ceil((b−1)·c/8)-byte part, followed by the whole ciphertext, gives
                        // the rejection value in bs2.
                        Sha3Digest sha3 = new Sha3Digest(256);
                        int digestSize = sha3.getDigestSize();
                        byte[] bs3 = new byte[digestSize];
                        sha3.update(bs2, 0, i);
                        sha3.doFinal(bs3, 0);
                        int i7 = params.byteLength() * 2;
                        b--;
                        sha3.update(q, (b * c + 7) / 8 + i7, 32);
                        sha3.update(bs, 0, bs.length);
                        sha3.doFinal(bs2, 0);
                        // constant-time choice between the real and the rejection secret
                        byte b1 = (byte) (~(byte) i6 + 1);
                        // b1 is 0 when i6 is 0 and 0xFF when i6 is 1, so each byte either keeps
                        // bs3 or takes bs2 in full.
                        for (int i8 = 0; i8 < digestSize; i8++) {
                            byte b2 = bs3[i8];
                            bs3[i8] = (byte) (b2 ^ (bs2[i8] ^ b2) & b1);
                        }
                        // The 32 bytes are copied out before bs3 is zeroed, so the returned array
                        // survives the wipe.
                        bs1 = ByteReverser.copyRange(bs3, 0, 32);
                        Arrays.fill(bs3, (byte) 0);
                        return bs1;
                    }
                    Checks.failArgument("encapsulation");
                } else {
                    Checks.failNull("'encapsulation' cannot be null");
                }
                return bs1;
            }
            default: {
                // LPrime path: decodes the ciphertext, recovers 256 bits, then re-encrypts them
                // and compares with the input. The input is read as roundedBytes of rounded
                // polynomial, then 128 bytes of packed 4-bit values; the rebuilt ciphertext is
                // roundedBytes + 160 bytes long.
                LPrimePrivateKey key = (LPrimePrivateKey) this.value;
                LPrimeParams params = (LPrimeParams) key.params;
                byte[] publicKey = key.publicKey;
                byte[] keyHash = key.publicKeyHash;
                int p = params.p;
                int q = params.q;
                int w = params.w;
                int roundedBytes = params.roundedBytes;
                int tau0 = params.tau0;
                int tau1 = params.tau1;
                int tau2 = params.tau2;
                int tau3 = params.tau3;
                byte[] bs2 = new byte[p];
                // The secret short polynomial comes from the encoded key; the first roundedBytes
                // of ciphertext decode into ss. The arraycopy calls throw if bs is shorter than
                // roundedBytes + 128.
                NodeSequence.fillNodes(bs2, p, key.getEncoded());
                byte[] bs3 = new byte[roundedBytes];
                System.arraycopy(bs, 0, bs3, 0, roundedBytes);
                short[] ss = new short[p];
                NodeSequence.convertToShorts(p, q, bs3, ss);
                byte[] bs4 = new byte[128];
                System.arraycopy(bs, roundedBytes, bs4, 0, 128);
                byte[] bs5 = new byte[256];
                // Splits each of the 128 bytes into two 4-bit values, low nibble first: 0xA3 gives
                // 3 and then 10.
                for (int i4 = 0; i4 < 128; i4++) {
                    int i5 = i4 * 2;
                    bs5[i5] = (byte) (bs4[i4] & 0xf);
                    bs5[i5 + 1] = (byte) ((bs4[i4] & 0xff) >>> 4);
                }
                short[] ss1 = new short[p];
                NodeSequence.multiplyPoly(p, q, bs2, ss1, ss);
                byte[] bs6 = new byte[256];
                // For each of 256 positions the recovered bit is the sign bit (>>> 31) of the
                // reduced sum; the double negation and byte cast leave exactly 0 or 1.
                for (int i4 = 0; i4 < 256; i4++) {
                    bs6[i4] = (byte) -(-(NodeSequence.reduce(w * 4 + (NodeSequence.reduce(bs5[i4] * tau3 - tau2, q) - ss1[i4]) + 1, q) >>> 31));
                }
                byte[] bs7 = new byte[32];
                // Packs the 256 bits LSB-first into 32 bytes, bit i into byte i/8 at position i
                // mod 8; bits 0 and 9 set give bytes 0x01 and 0x02.
                for (int i4 = 0; i4 < 256; i4++) {
                    bs7[i4 >>> 3] |= bs6[i4] << (i4 & 7);
                }
                // The public key's first 32 bytes seed the generator polynomial and the rest
                // decode into the public polynomial; hashing the recovered bits with prefix 5
                // seeds a weight-w short polynomial bs11.
                int i4 = params.publicKeyLength - 32;
                byte[] bs8 = new byte[i4];
                System.arraycopy(ByteReverser.cloneBytes(publicKey), 32, bs8, 0, i4);
                short[] ss3 = new short[p];
                NodeSequence.convertToShorts(p, q, bs8, ss3);
                byte[] bs9 = new byte[32];
                System.arraycopy(ByteReverser.cloneBytes(publicKey), 0, bs9, 0, 32);
                short[] ss4 = new short[p];
                NodeSequence.expandGenerator(p, q, bs9, ss4);
                byte[] bs10 = ByteReverser.copyRange(NodeSequence.hash(new byte[]{5}, bs7), 0, 32);
                int[] is = new int[p];
                NodeSequence.expandSeed(bs10, is);
                byte[] bs11 = new byte[p];
                NodeSequence.shortFromList(p, w, bs11, is);
                // Re-encryption: bs11 times the generator, centered and encoded, gives the first
                // ciphertext part; bs11 times the public polynomial, combined with the recovered
                // bits through computeTop, gives 256 four-bit values.
                short[] ss5 = new short[p];
                NodeSequence.multiplyPoly(p, q, bs11, ss5, ss4);
                short[] ss6 = new short[p];
                NodeSequence.centerPoly(ss6, ss5);
                byte[] bs18 = new byte[roundedBytes];
                NodeSequence.toBytesFromShorts(p, q, bs18, ss6);
                short[] ss7 = new short[p];
                NodeSequence.multiplyPoly(p, q, bs11, ss7, ss3);
                byte[] bs19 = new byte[256];
                NodeSequence.computeTop(bs19, ss7, bs6, q, tau0, tau1);
                byte[] bs12 = new byte[128];
                // Inverse of the earlier split: bs19[2k] becomes the low nibble and bs19[2k+1] the
                // high nibble of byte k.
                for (int i5 = 0; i5 < 128; i5++) {
                    int i6 = i5 * 2;
                    bs12[i5] = (byte) (bs19[i6] + (bs19[i6 + 1] << 4));
                }
                // The confirmation hash, prefix 2, covers the recovered bits followed by the
                // stored public-key hash.
                byte[] bs13 = new byte[ByteReverser.cloneBytes(keyHash).length + 32];
                System.arraycopy(bs7, 0, bs13, 0, 32);
                System.arraycopy(ByteReverser.cloneBytes(keyHash), 0, bs13, 32, ByteReverser.cloneBytes(keyHash).length);
                byte[] bs14 = NodeSequence.hash(new byte[]{2}, bs13);
                int i5 = roundedBytes + 160;
                byte[] bs15 = new byte[i5];
                System.arraycopy(bs18, 0, bs15, 0, roundedBytes);
                System.arraycopy(bs12, 0, bs15, roundedBytes, 128);
                System.arraycopy(bs14, 0, bs15, roundedBytes + 128, 32);
                // i6 starts non-zero when the lengths differ and then ORs in each byte's XOR;
                // positions past bs.length compare against 0. (i6 | −i6) >>> 31 is 1 for any
                // non-zero i6, so i6 ends as −1 on mismatch and 0 on match; e.g. 3 | −3 is
                // negative, giving 1 and then −1.
                int i6 = bs.length ^ i5;
                for (int i7 = 0; i7 < i5; i7++) {
                    i6 |= (i7 < bs.length ? bs[i7] : 0) ^ bs15[i7];
                }
                i6 = -((i6 | -i6) >>> 31);
                // With i6 = −1 every byte is replaced by the key's rejection secret; with 0 the
                // recovered bits stay.
                byte[] bs16 = ByteReverser.cloneBytes(key.rejectionSecret);
                for (int i7 = 0; i7 < 32; i7++) {
                    byte b = bs7[i7];
                    bs7[i7] = (byte) (b ^ (bs16[i7] ^ b) & i6);
                }
                // The session key hashes, with prefix 1, the chosen 32 bytes followed by the
                // rebuilt ciphertext bs15, which equals the input whenever the comparison passed;
                // 32 + roundedBytes + 160 gives the roundedBytes + 192 length.
                byte[] bs17 = new byte[roundedBytes + 192];
                System.arraycopy(bs7, 0, bs17, 0, 32);
                System.arraycopy(bs15, 0, bs17, 32, i5);
                return ByteReverser.copyRange(NodeSequence.hash(new byte[]{1}, bs17), 0, 32);
            }
        }
    }

    /** NTRU's r sample (kind 16, value a RingParams): sampleIidPlus for HRSS, sampleIid for HPS. */
    public BaseTransform buildSignedKey(byte[] bs) {
        return value instanceof RingParamsA ? scrambleBytes(bs) : createAOS(bs);
    }

    /**
     * Builds a ternary polynomial of fixed weight i = 2^modulusBits/8 − 2 from random bytes, half
     * of the non-zero coefficients 1 and half 2; value must be RingParamsB or the cast throws.
     * Each of the b−1 coefficients gets a random key whose low two bits are left zero by the
     * shifts and masks, so a tag can be ORed in.
     */
    public PolynomialB expandKeyBytes(byte[] bs) {
        RingParams params = (RingParams) value;
        int b = params.degree;
        RingParamsB hps = (RingParamsB) params;
        int i = (1 << hps.modulusBits) / 8 - 2;
        PolynomialB e = new PolynomialB(hps);
        int i1 = b - 1;
        int[] is = new int[i1];
        int i2 = 0;
        int i3;
        // unpack 30-bit sort keys, 4 keys per 15 bytes
        for(; i2 < (i3 = i1 / 4); ++i2) {
            int i4 = i2 * 4;
            int i5 = i2 * 15;
            is[i4] = ((bs[i5] & 0xff) << 2) + ((bs[i5 + 1] & 0xff) << 10) + ((bs[i5 + 2] & 0xff) << 18) + ((bs[i5 + 3] & 0xff) << 26);
            is[i4 + 1] = ((bs[i2 * 3 + 15] & 0xc0) >> 4) + ((bs[i5 + 4] & 0xff) << 4) + ((bs[i5 + 5] & 0xff) << 12) + ((bs[i5 + 6] & 0xff) << 20) + ((bs[i5 + 7] & 0xff) << 28);
            int i6 = ((bs[i2 * 7 + 15] & 0xf0) >> 2) + ((bs[i5 + 8] & 0xff) << 6) + ((bs[i5 + 9] & 0xff) << 14) + ((bs[i5 + 10] & 0xff) << 22);
            byte b1 = bs[i5 + 11];
            is[i4 + 2] = i6 + ((b1 & 0xff) << 30);
            is[i4 + 3] = (b1 & 0xfc) + ((bs[i5 + 12] & 0xff) << 8)
                    + ((bs[i5 + 13] & 0xff) << 16) + ((bs[i5 + 14] & 0xff) << 24);
        }
        // When b−1 is not a multiple of 4, the final 15-byte group fills at most two more keys.
        int i4 = i3 * 4;
        if (i1 > i4) {
            int i5 = i3 * 15;
            is[i4] = ((bs[i5] & 0xff) << 2) + ((bs[i5 + 1] & 0xff) << 10) + ((bs[i5 + 2] & 0xff) << 18) + ((bs[i5 + 3] & 0xff) << 26);
            is[i4 + 1] = ((bs[i3 * 3 + 15] & 0xc0) >> 4) + ((bs[i5 + 4] & 0xff) << 4)
                    + ((bs[i5 + 5] & 0xff) << 12) + ((bs[i5 + 6] & 0xff) << 20) + ((bs[i5 + 7] & 0xff) << 28);
        }
        int i5 = 0;
        int i6;
        // The first i/2 keys are tagged 1; the loop leaves i6 = i/2, so the next loop tags from
        // there up to i with 2. Example modulusBits 11: i = 254, giving 127 ones and 127 twos, and
        // the rest stay 0.
        while ((i6 = i / 2) > i5) {
            is[i5] |= 1;
            i5++;
        }
        for (; i6 < i; i6++) {
            is[i6] |= 2;
        }
        // Sorting by the random high bits moves the tags to random positions; signed ordering
        // changes only where tags land, not how many of each there are.
        Arrays.sort(is);
        int i7 = 0;
        short[] a;
        for (; i7 < i1; ++i7) {
            a = (short[]) e.buffer;
            // Each coefficient takes the low two bits of its sorted key, i.e. its tag.
            a[i7] = (short) (is[i7] & 3);
        }

        a = (short[]) e.buffer;
        // The last coefficient is always 0.
        a[i1] = 0;
        return e;
    }

    /**
     * Each of the first degree−1 coefficients is its byte mod 3 (200 gives 2) and the last is 0;
     * bs must hold at least degree−1 bytes.
     */
    public BaseTransform createAOS(byte[] bs) {
        RingParams params = (RingParams) this.value;
        BaseTransform e = params.newElement();
        int i = 0;
        int i1;
        short[] a;

        while (true) {
            i1 = params.degree - 1;
            a = (short[]) e.buffer;
            if (i >= i1) {
                break;
            }
            a[i] = (short) ((bs[i] & 0xff) % 3);
            i++;
        }
        a[i1] = 0;
        return e;
    }

    /**
     * Starts from createAOS's trits, maps 2 to −1, and sums products of neighbouring coefficients.
     * If that sum is negative it negates every even-indexed coefficient; each neighbouring pair
     * has one even index, so every product and the sum change sign. It then maps back to 0, 1, 2.
     */
    public PolynomialA scrambleBytes(byte[] bs) {
        RingParams params = (RingParams) this.value;
        int b = params.degree;
        PolynomialA o = (PolynomialA) createAOS(bs);

        short[] a = (short[]) o.buffer;
        int i = 0;

        int i1 = 0;
        int length = b - 1;
        while (i1 < length) {
            // 2 >>> 1 is 1, so 2 | −1 = −1, while 0 and 1 pass unchanged.
            a[i1] = (short) (a[i1] | (-(a[i1] >>> 1)));
            i1++;
        }

        short s = 0;
        int i2 = 0;

        // The last product uses a[b−1], which createAOS set to 0.
        while (i2 < length) {
            int i3 = i2 + 1;
            s = (short) (s + (a[i3] * a[i2]));
            i2 = i3;
        }

        // s1 is −1 when the short sum's sign bit is set and 1 otherwise.
        short s1 = (short) ((-((s & 0xffff) >>> 15)) | 1);

        int i4 = 0;
        while (i4 < length) {
            a[i4] = (short) (a[i4] * s1);
            i4 += 2;
        }

        while (i < length) {
            // Reads each value as unsigned 16 bits: −1 is 0xFFFF, 0xFFFF ^ 1 = 0xFFFE and & 3
            // gives 2; 1 ^ 0 = 1; 0 stays 0.
            int i5 = a[i] & 0xffff;
            a[i] = (short) ((i5 ^ (i5 >>> 15)) & 3);
            i++;
        }

        return o;
    }

    @Override
    public byte[] processBlock(byte[] bs, int i, int i1) {
        Writer2 engine = (Writer2)value;
        if(engine != null) {
            return engine.convertOutput(engine.process(engine.convertInput(bs, i, i1)));
        }

        Checks.failState("RSA engine not initialised");
        return null;
    }

    @Override
    public int getInputBlockSize()
    {
        // Dereferences value directly, so before init on a null value this throws
        // NullPointerException.
        return ((Writer2)(Object)value).inputBlockSize();
    }

    @Override
    public int getOutputBlockSize()
    {
        return ((Writer2)(Object)value).outputBlockSize();
    }

    @Override
    public void init(boolean z, CipherParameters params) {
        Writer2 engine = (Writer2)value;

    if (engine == null)
    {
        engine = new Writer2(3);
        value = engine;
    }

    engine.init(z, params);
      }

    /**
     * value must be the row array built by the LatticeParams constructor. Row i times the vector
     * goes into result.polys[i]: column 0 uses target.multiply, and each further column adds its
     * 256 coefficient-wise products, each reduced by ModMath.reduce, to the target's coefficients.
     */
    public void multiplyMatrix(PolyVector result, PolyVector vector) {
        TwilightInputs[] polys = vector.polys;
        int i = 0;
        while (true) {
            PolyVector[] rows = (PolyVector[]) this.value;
            if (i >= rows.length) {
                return;
            }
            TwilightInputs target = result.polys[i];
            PolyVector row = rows[i];
            LatticeParams params = (LatticeParams) target.params;
            int[] is = new int[256];
            target.multiply(row.polys[0], polys[0]);
            // The column count comes from the target's params, not from the row's length.
            for (int i1 = 1; i1 < params.columns; i1++) {
                TwilightInputs left = row.polys[i1];
                TwilightInputs right = polys[i1];
                for (int i2 = 0; i2 < 256; i2++) {
                    is[i2] = ModMath.reduce((long) ((int[]) left.coeffs)[i2] * ((int[]) right.coeffs)[i2]);
                }
                for (int i2 = 0; i2 < 256; i2++) {
                    ((int[]) target.coeffs)[i2] += is[i2];
                }
            }
            i++;
        }
    }

    /**
     * Fills each matrix entry from a seed: the entry's digest absorbs the seed plus a two-byte
     * index, squeezes 840 bytes, and sampleUniform turns them into coefficients; while fewer than
     * 256 are set it squeezes 168 more bytes per round.
     */
    public void updateBlocks(byte[] bs) {
        int i = 0;
        while (true) {
            PolyVector[] rows = (PolyVector[]) value;
            if (i >= rows.length)
                return;

            PolyVector row = rows[i];

            int i1 = i << 8;

            int i2 = 0;
            while (true) {
                TwilightInputs[] polys = row.polys;
                if (i2 >= polys.length)
                    break;

                TwilightInputs poly = polys[i2];
                // The index is row·256 + column, written low byte first: row 2, column 1 gives 513
                // and bytes {1, 2}.
                short s = (short)(i1 + i2);

                int i3 = 840;
                XofDigest digest = (XofDigest) ((DigestHolder) poly.digestHolder).digest;
                byte[] bs1 = new byte[i3 + 2];

                // Reset comes first because the digest is taken from the entry's shared
                // digestHolder and may hold earlier state.
                digest.reset();
                byte[] bs2 = {(byte)s, (byte)(s >> 8)};
                digest.update(bs, 0, bs.length);
                digest.update(bs2, 0, 2);
                digest.output(bs1, 0, i3);

                // sampleUniform returns how many coefficients it wrote from the given start, so i4
                // is the running count and 256 − i4 what is still needed.
                int i4 = TwilightInputs.sampleUniform(poly, 0, 256, bs1, i3);

                while (i4 < 256) {

                    // carry the unused tail bytes over to the next squeeze
                    int i5 = i3 % 3;
                    int i6 = 0;
                    while (i6 < i5) {
                        bs1[i6] = bs1[i3 - i5 + i6];
                        ++i6;
                    }

                    // New bytes land right after the i5 carried bytes, so the next sampleUniform
                    // call sees i5 + 168 bytes.
                    digest.output(bs1, i5, 168);
                    i3 = 168 + i5;
                    i4 += TwilightInputs.sampleUniform(poly, i4, 256 - i4, bs1, i3);
                }

                i2 += 1;
            }

            i += 1;
        }
    }

    /**
     * Answers a peer's CertificateRequest by choosing local credentials through the key manager.
     * It first stores the filtered peer signature schemes in the handshake's peer state, then
     * branches on the negotiated version: 1.3, 1.2, or earlier. It returns null when the filter
     * mode is DISABLED, no usable scheme or key type remains, or the key manager chooses nothing.
     */
    public CredentialsData chooseServerCredentials(CertificateRequest request) throws ProtocolException2 {
    TlsClientHandler session = (TlsClientHandler)value;

    KeyManagerAdapter chooser = session.keyManager;
    KeyManagerAdapter keyManager = session.keyManager;
    StateHolder handshake = session.handshakeState;
    String s = session.logPrefix;

    SignatureFilter filter = keyManager.constraints();


    SecurityParams params = session.context.securityParameters();

    Vector vector = params.peerSignatureAlgorithms;
    KeyParams version = params.negotiatedVersion;
    boolean flag = StreamUtils.isTls13(version);

    Vector vector1 = params.peerSignatureAlgorithmsCert;
    // Both peer lists pass through the key manager's constraints; the cert list is left null when
    // both vectors are the same object, a reference check rather than content equality.
    List list1 = filter.filter(vector);
    List list;
    if(vector1 == vector)
        list = null;
    else
        list = filter.filter(vector1);

    StateHolder peer = (StateHolder)handshake.peer;

    ((AtomicReference)peer.signatureSchemes).set(list1);

    ((AtomicReference)peer.certSignatureSchemes).set(list);

    Logger logger = TlsClientHandler.LOG;
    if(logger.isLoggable(Level.FINEST))
    {

        logger.finest(TlsUtil.describe(s.concat(" peer signature_algorithms"), list1));
        if(list != null)
            logger.finest(TlsUtil.describe(s.concat(" peer signature_algorithms_cert"), list));
    }

    if(FilterMode.DISABLED != filter.mode)
    {
        X500Principal principals[] = TlsUtil.toPrincipals(request.getCertificateAuthorities());
        byte context[] = StreamUtils.copyOrNull(request.getCertificateRequestContext());
        // A 1.3 request must carry a context and no certificate types, and an earlier one the
        // reverse; any mismatch throws ProtocolException2 with code 80.
        if(flag != (context != null))
        {
            throw new ProtocolException2((short) 80, null, null);
        }
        short types[] = request.getCertificateTypes();
        if(flag != (types == null))
        {
            throw new ProtocolException2((short) 80, null, null);
        }

        if(flag)
        {
            StateHolder holder = (StateHolder)handshake.peer;
            LinkedHashMap map = new LinkedHashMap();

            // Keeps the first scheme per 1.3 key type in the peer's preference order, skipping
            // legacy-only schemes, schemes unsupported in 1.3 and schemes missing from the local
            // supported list; the LinkedHashMap hands the key manager that order.
            Iterator iterator = ((List)((AtomicReference)holder.signatureSchemes).get()).iterator();
            while(iterator.hasNext())
            {
                SchemeInfo info = (SchemeInfo)iterator.next();
                String keyType = info.details.keyType13;
                if(!map.containsKey(keyType) && !info.legacyOnly && info.details.supported13 && ((List)holder.supportedSchemes).contains(info))
                {
                    map.put(keyType, info);
                }
            }
            if(map.isEmpty())
            {
                if(logger.isLoggable(Level.FINE))
                {
                    logger.fine(s.concat(" (1.3) found no usable signature schemes"));
                }

            }
            else
            {
                // The key types go to the key manager along with the request's authorities.
                // rememberKeyTypes receives the map and the chosen type, or null when nothing was
                // chosen. A chosen type missing from the map raises code 80.
                ChosenCredential chosen = chooser.chooseCredential((String[])map.keySet().toArray(StreamUtils.EMPTY_STRINGS), principals);
                if(chosen != null)
                {
                    String s2 = chosen.keyType;
                    session.rememberKeyTypes(map, s2);
                    SchemeInfo info = (SchemeInfo)map.get(s2);
                    if(info != null)
                    {
                        if(logger.isLoggable(Level.FINE))
                        {
                            logger.fine((new StringBuilder(s)).append(" (1.3) selected credentials for signature scheme '").append(info).append("' (keyType '").append(s2).append("'), with private key algorithm '").append(TlsUtil.algorithmName(chosen.privateKey)).append("'").toString());
                        }

                        // 1.3 credentials also carry the request context read earlier.
                        return TlsUtil.createCredentials13(session.context, session.crypto(), chosen, info.signatureAndHash(), context);
                    }

                    Log2.raise(80, null, "Key manager returned invalid key type");
                    return null;
                } else
                {
                    session.rememberKeyTypes(map, null);
                    if(logger.isLoggable(Level.FINE))
                    {
                        logger.fine(s.concat(" (1.3) did not select any credentials"));
                    }
                }
            }
        } else
        if(StreamUtils.isTls12(version))
        {
            StateHolder holder = (StateHolder)handshake.peer;
            LinkedHashMap linkedhashmap = new LinkedHashMap();

            Iterator iterator1 = ((List)((AtomicReference)holder.signatureSchemes).get()).iterator();
            while(iterator1.hasNext())
            {
                SchemeInfo info = (SchemeInfo)iterator1.next();
                SchemeDetails details = info.details;
                SchemeDetails details1 = info.details;
                String s1 = details.keyType;
                if(!linkedhashmap.containsKey(s1))
                {
                    // Maps the scheme's low code byte to the certificate type it needs; a scheme
                    // is kept only if that type was requested, it is supported in 1.2 and it is in
                    // the local list. Example: code 3 needs 64, code 64 needs 67, and unknown
                    // codes give −1 and are dropped.
                    short code = (short)(details1.code & 0xff);

                    int i;
                    switch(code)
                    {
                    default:
                        i = -1;
                        break;

                    case 1:
                    case 4:
                    case 5:
                    case 6:
                    case 9:
                    case 10:
                    case 11:
                        i = 1;
                        break;

                    case 2:
                        i = 2;
                        break;

                    case 3:
                    case 7:
                    case 8:
                        i = 64;
                        break;

                    case 64:
                        i = 67;
                        break;

                    case 65:
                        i = 68;
                        break;
                    }
                    if(i >= 0 && ByteReverser.contains(types, (short)i) && details1.supported12)
                    {
                        if(((List)holder.supportedSchemes).contains(info))
                        {
                            linkedhashmap.put(s1, info);
                        }
                    }
                }
            }
            if(linkedhashmap.isEmpty())
            {
                if(logger.isLoggable(Level.FINE))
                {
                    logger.fine(s.concat(" (1.2) found no usable signature schemes"));
                }

            }
            else
            {
                ChosenCredential chosen = chooser.chooseCredential((String[])linkedhashmap.keySet().toArray(StreamUtils.EMPTY_STRINGS), principals);
                if(chosen != null)
                {
                    String s4 = chosen.keyType;
                    session.rememberKeyTypes(linkedhashmap, s4);
                    SchemeInfo info = (SchemeInfo)linkedhashmap.get(s4);
                    if(info != null)
                    {
                        if(logger.isLoggable(Level.FINE))
                        {
                            logger.fine((new StringBuilder(s)).append(" (1.2) selected credentials for signature scheme '").append(info).append("' (keyType '").append(s4).append("'), with private key algorithm '").append(TlsUtil.algorithmName(chosen.privateKey)).append("'").toString());
                        }

                        return TlsUtil.createCredentials(session.context, session.crypto(), chosen, info.signatureAndHash());
                    }

                    Log2.raise(80, null, "Key manager returned invalid key type");
                    return null;
                } else
                {
                    session.rememberKeyTypes(linkedhashmap, null);
                    if(logger.isLoggable(Level.FINE))
                    {
                        logger.fine(s.concat(" (1.2) did not select any credentials"));
                    }
                }
            }
        } else
        {
            // Before 1.2, key types come straight from the certificate types: 1 is "RSA", 2 "DSA"
            // and 64 "EC", and any other type raises an internal error and returns null. An empty
            // type list skips the key manager, and the resulting credentials carry no
            // signature-and-hash.
            int j = types.length;
            String keyTypes[] = new String[j];
            for(int l = 0; l < types.length; l++)
            {
                short type = types[l];
                boolean enabled = TlsUtil.enabled;
                String s5;
                switch(type)
                {
                default:
                    Log2.raiseInternal();
                    return null;

                case 1:
                    s5 = "RSA";
                    break;

                case 2:
                    s5 = "DSA";
                    break;

                case 64:
                    s5 = "EC";
                    break;
                }
                keyTypes[l] = s5;
            }

            if(j >= 1)
            {
                ChosenCredential chosen = chooser.chooseCredential(keyTypes, principals);
                if(chosen != null)
                {
                    return TlsUtil.createCredentials(session.context, session.crypto(), chosen, null);
                }
            }

        }
    }

        return null;
    }

    @Override
    public BigInteger computeModPow(BigInteger integer) {
        try {
        // value must be an SRP6Server; an IllegalArgumentException from calculateSecret goes to
        // Log2.raise with code 47, and null is returned if raise returns.
        return ((SRP6Server)(Object)value).calculateSecret(integer);
        }
        catch (IllegalArgumentException e)
        {
            Log2.raise(47, e, null);
            return null;
        }

    }

    @Override
    public void reportCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void setResult(int i, Object o) {
        String s = "";
        switch (i) {
            case 1:
                s = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                s = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                s = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                s = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                s = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                s = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                s = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                s = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                s = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                s = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;

        }
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", s, (Throwable) o);
        } else {
            Log.d("ProfileInstaller", s);
        }

        ((ProfileInstallReceiver)(Object)value).setResultCode(i);
    }

    /**
     * Handles a binary element with id i and payload size i1. Ids 161 and 163 are blocks read
     * through a resumable state machine in the parser: blockState 0 reads the track number, 1 the
     * header and lacing, and 2 writes samples. The other ids read or skip payloads for the current
     * track or seek entry, and unknown ids throw.
     */
    public void parseElement(int i, int i1, ExtractorInput input) throws ParseFailure {
        MatroskaParser parser = (MatroskaParser)(Object)value;
        VarintDecoder varintReader = parser.varintReader;
        SparseArray tracks = parser.tracks;
        ParsableByteArray idBytes = parser.idBytes;
        ParsableByteArray scratch = parser.scratch;
        if (i == 161 || i == 163) {
            if (parser.blockState == 0) {
                // The track number is a varint of up to 8 bytes; its length is kept so later size
                // calculations can subtract it, and the block duration is reset to Long.MIN_VALUE
                // + 1.
                parser.blockTrackId = (int) varintReader.readVarint(input, false, true, 8);
                parser.trackIdLength = varintReader.length;
                parser.blockDurationUs = -9223372036854775807L;
                parser.blockState = 1;
                scratch.reset(0);
            }
            TrackEntry track = (TrackEntry)tracks.get(parser.blockTrackId);
            // A block for an unknown track is skipped (size minus the track-number bytes) and the
            // state returns to 0.
            if (track == null) {
                input.skipFully(i1 - parser.trackIdLength);
                parser.blockState = 0;
                return;
            }
            // Dereferences the track's output so a null output fails here, before any sample is
            // written.
            track.output.getClass();
            if (parser.blockState == 1) {
                parser.readToScratch(input, 3);
                // Lacing comes from bits 1 and 2 of the third header byte.
                int lacing = (scratch.data[2] & 6) >> 1;
                if (lacing == 0) {
                    parser.sampleCount = 1;
                    // A too-small array is replaced by one of max(double, needed) length; old
                    // contents are not copied because every size is rewritten.
                    int[] sizes = parser.sampleSizes;
                    if (sizes == null) {
                        sizes = new int[1];
                    } else if (sizes.length < 1) {
                        sizes = new int[Math.max(sizes.length * 2, 1)];
                    }
                    parser.sampleSizes = sizes;
                    // A single sample takes the rest of the block: size minus the track-number
                    // bytes minus 3 header bytes.
                    sizes[0] = i1 - parser.trackIdLength - 3;
                } else {
                    parser.readToScratch(input, 4);
                    // The fourth header byte holds the count minus one, giving 1 to 256 samples.
                    int count = (scratch.data[3] & 0xff) + 1;
                    parser.sampleCount = count;
                    int[] sizes = parser.sampleSizes;
                    if (sizes == null) {
                        sizes = new int[count];
                    } else if (sizes.length < count) {
                        sizes = new int[Math.max(sizes.length * 2, count)];
                    }
                    parser.sampleSizes = sizes;
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of bytes ending below 255
                            int i5 = 0;
                            int i6 = 0;
                            int i7 = 4;
                            int i8;
                            int[] is1;
                            while (true) {
                                i8 = parser.sampleCount - 1;
                                is1 = parser.sampleSizes;
                                if (i5 >= i8) {
                                    break;
                                }
                                is1[i5] = 0;
                                // Bytes are added to the current size until one is below 255: 255,
                                // 255, 10 gives 520. i7 counts header bytes consumed and i6 totals
                                // the earlier sizes, so the last sample gets size − track bytes −
                                // i7 − i6.
                                while (true) {
                                    int i9 = i7 + 1;
                                    parser.readToScratch(input, i9);
                                    int i10 = scratch.data[i7] & 0xff;
                                    int i11 = parser.sampleSizes[i5] += i10;
                                    if (i10 != 255) {
                                        i6 += i11;
                                        i5++;
                                        i7 = i9;
                                        break;
                                    }
                                    i7 = i9;
                                }
                            }
                            is1[i8] = i1 - parser.trackIdLength - i7 - i6;
                        } else {
                            if (lacing != 3) {
                                throw ParseFailure.malformed(null, "Unexpected lacing value: " + lacing);
                            }
                            // EBML lacing: first size is a varint, the rest are signed differences
                            int i5 = 0;
                            int i6 = 0;
                            int i7 = 4;
                            int i8;
                            int[] is1;
                            while (true) {
                                i8 = parser.sampleCount - 1;
                                is1 = parser.sampleSizes;
                                if (i5 >= i8) {
                                    break;
                                }
                                is1[i5] = 0;
                                int i9 = i7 + 1;
                                parser.readToScratch(input, i9);
                                // A zero first byte carries no length marker, so no varint length
                                // can be found.
                                if (scratch.data[i7] == 0) {
                                    throw ParseFailure.malformed(null, "No valid varint length mask found");
                                }
                                int i10 = 0;
                                int i11;
                                long l;
                                while (true) {
                                    if (i10 >= 8) {
                                        l = 0L;
                                        i11 = i9;
                                        break;
                                    }
                                    // The first set bit from the top gives the varint length i10 +
                                    // 1; that marker bit is cleared and the following bytes are
                                    // appended big-endian.
                                    int i12 = 1 << 7 - i10;
                                    if ((scratch.data[i7] & i12) == 0) {
                                        i10++;
                                        continue;
                                    }
                                    i11 = i9 + i10;
                                    parser.readToScratch(input, i11);
                                    l = ~i12 & (scratch.data[i7] & 0xff);
                                    for (; i9 < i11; i9++) {
                                        l = l << 8 | scratch.data[i9] & 0xff;
                                    }
                                    // Every size after the first is a signed difference biased by
                                    // 2^(7·i10+6) − 1: a one-byte 0xBF gives 63 − 63 = 0 (same as
                                    // the previous size), and 0x81 gives 1 − 63 = −62.
                                    if (i5 > 0) {
                                        l -= (1L << i10 * 7 + 6) - 1L;
                                    }
                                    break;
                                }
                                // The decoded value must fit an int before it is cast and added to
                                // the previous size.
                                if (l < -2147483648L || l > 2147483647L) {
                                    throw ParseFailure.malformed(null, "EBML lacing sample size out of range.");
                                }
                                int i12 = (int) l;
                                int[] is2 = parser.sampleSizes;
                                if (i5 != 0) {
                                    i12 += is2[i5 - 1];
                                }
                                is2[i5] = i12;
                                i6 += i12;
                                i5++;
                                i7 = i11;
                            }
                            is1[i8] = i1 - parser.trackIdLength - i7 - i6;
                        }
                    } else {
                        // Fixed-size lacing splits the rest evenly, and integer division drops any
                        // remainder: 999 bytes over 4 samples gives 249 each.
                        int i5 = i1 - parser.trackIdLength - 4;
                        int i6 = parser.sampleCount;
                        Arrays.fill(sizes, 0, i6, i5 / i6);
                    }
                }
                byte[] a = scratch.data;
                // The relative time is bytes 0 and 1 as a signed big-endian 16-bit value, since
                // a[0] sign-extends: 0xFF 0xF6 is −10, converted by toMicros and added to the
                // cluster time.
                int i4 = a[0] << 8;
                int i5 = a[1] & 0xff | i4;
                long l = parser.clusterTimeUs;
                parser.blockTimeUs = parser.toMicros(i5) + l;
                // Flags are 1 when the track type is 2, or for id 163 when the top header flag bit
                // is set; otherwise 0.
                parser.sampleFlags = track.type != 2 && (i != 163 || (scratch.data[2] & 0x80) != 128) ? 0 : 1;
                parser.blockState = 2;
                parser.sampleIndex = 0;
            }
            // Id 163 writes and commits every sample now, sample k at k × sampleDuration / 1000
            // after the block time, then resets the state to 0.
            if (i == 163) {
                while (true) {
                    int i3 = parser.sampleIndex;
                    if (i3 >= parser.sampleCount) {
                        break;
                    }
                    int n = parser.writeSample(input, track, parser.sampleSizes[i3], false);
                    long l = parser.blockTimeUs;
                    parser.commitSample(track, parser.sampleIndex * track.sampleDuration / 1000 + l, parser.sampleFlags, n, 0);
                    parser.sampleIndex++;
                }
                parser.blockState = 0;
                return;
            }
            // Id 161 only writes samples, storing the written size back into sampleSizes, and
            // leaves blockState at 2, the state the id-165 branch checks.
            while (true) {
                int i3 = parser.sampleIndex;
                if (i3 >= parser.sampleCount) {
                    return;
                }
                int[] sizes = parser.sampleSizes;
                sizes[i3] = parser.writeSample(input, track, sizes[i3], true);
                parser.sampleIndex++;
            }
        } else {
            switch (i) {
                case 165: {
                    // Additional data is kept only for id 4 on a "V_VP9" track and skipped
                    // otherwise; outside a block (blockState not 2) the method returns without
                    // touching the input.
                    if (parser.blockState == 2) {
                        TrackEntry track = (TrackEntry)tracks.get(parser.blockTrackId);
                        int i3 = parser.additionalId;
                        ParsableByteArray additional = parser.additionalData;
                        if (i3 == 4 && "V_VP9".equals(track.codecId)) {
                            additional.reset(i1);
                            input.readFully(additional.data, 0, i1);
                            return;
                        }
                        input.skipFully(i1);
                        return;
                    }
                    return;
                }
                case 16877: {
                    parser.requireTrack(i);
                    TrackEntry track = parser.currentTrack;
                    int type = track.blockAddIdType;
                    // The config is read only for the two accepted blockAddIdType values and
                    // skipped for any other.
                    if (type != 1685485123 && type != 1685480259) {
                        input.skipFully(i1);
                        return;
                    }

                    track.dolbyVisionConfig = new byte[i1];
                    input.readFully(track.dolbyVisionConfig, 0, i1);
                    return;
                }
                case 16981:
                    parser.requireTrack(i);
                    parser.currentTrack.strippedHeader = new byte[i1];
                    input.readFully(parser.currentTrack.strippedHeader, 0, i1);
                    return;
                case 18402: {
                    // The payload is read before requireTrack and stored in a new
                    // EncryptionData(1, 0, 0, bytes) on the current track.
                    byte[] bs1 = new byte[i1];
                    input.readFully(bs1, 0, i1);
                    parser.requireTrack(i);
                    EncryptionData encryption = new EncryptionData(1, 0, 0, bs1);
                    parser.currentTrack.encryption = encryption;
                    return;
                }
                case 21419:
                    // Right-aligns the payload in a zeroed 4-byte buffer and reads it big-endian
                    // unsigned: 2 bytes 0x1F 0x43 give 0x00001F43.
                    Arrays.fill(idBytes.data, (byte)0);
                    input.readFully(idBytes.data, 4 - i1, i1);
                    idBytes.setPosition(0);
                    parser.seekId = (int)idBytes.readUnsignedInt();
                    return;
                case 25506:
                    parser.requireTrack(i);
                    parser.currentTrack.codecPrivate = new byte[i1];
                    input.readFully(parser.currentTrack.codecPrivate, 0, i1);
                    return;
                case 30322:
                    parser.requireTrack(i);
                    parser.currentTrack.projectionData = new byte[i1];
                    input.readFully(parser.currentTrack.projectionData, 0, i1);
                    return;
                default:
                    throw ParseFailure.malformed(null, "Unexpected id: " + i);
            }
        }
    }

    /**
     * Stores an integer element into the parser or its current track by id. Ids 20529 and 20530
     * are checked before the switch and accept only 0 and 1 respectively. Several ids only
     * validate one supported value and throw otherwise; enumerated values are remapped with
     * unmatched ones ignored, and unknown ids are ignored.
     */
    public void parseIntegerElement(int i, long l) throws ParseFailure {
        MatroskaParser parser = (MatroskaParser) this.value;
        if (i != 20529) {
            if (i != 20530) {
                switch (i) {
                    case 131:
                        parser.requireTrack(i);
                        parser.currentTrack.type = (int) l;
                        return;
                    case 136:
                        parser.requireTrack(i);
                        parser.currentTrack.isDefault = l == 1L;
                        return;
                    case 155:
                        parser.blockDurationUs = parser.toMicros(l);
                        return;
                    case 159:
                        parser.requireTrack(i);
                        parser.currentTrack.channelCount = (int) l;
                        return;
                    case 176:
                        parser.requireTrack(i);
                        parser.currentTrack.width = (int) l;
                        return;
                    case 179:
                        parser.requireCues(i);
                        parser.cueTimes.add(parser.toMicros(l));
                        return;
                    case 186:
                        parser.requireTrack(i);
                        parser.currentTrack.height = (int) l;
                        return;
                    case 215:
                        parser.requireTrack(i);
                        parser.currentTrack.number = (int) l;
                        return;
                    case 231:
                        parser.clusterTimeUs = parser.toMicros(l);
                        return;
                    case 238:
                        parser.additionalId = (int) l;
                        return;
                    case 241:
                        // Only a cue position seen while seenCuePosition is false is recorded;
                        // later ones fall through and are ignored.
                        if (!parser.seenCuePosition) {
                            parser.requireCues(i);
                            parser.cuePositions.add(l);
                            parser.seenCuePosition = true;
                            return;
                        }
                        break;
                    case 251:
                        parser.hasReference = true;
                        return;
                    case 16871:
                        parser.requireTrack(i);
                        parser.currentTrack.blockAddIdType = (int) l;
                        return;
                    case 16980:
                        if (l != 3L) {
                            throw ParseFailure.malformed(null, "ContentCompAlgo " + l + " not supported");
                        }
                        break;
                    case 17029:
                        if (l < 1L || l > 2L) {
                            throw ParseFailure.malformed(null, "DocTypeReadVersion " + l + " not supported");
                        }
                        break;
                    case 17143:
                        if (l != 1L) {
                            throw ParseFailure.malformed(null, "EBMLReadVersion " + l + " not supported");
                        }
                        break;
                    case 18401:
                        if (l != 5L) {
                            throw ParseFailure.malformed(null, "ContentEncAlgo " + l + " not supported");
                        }
                        break;
                    case 18408:
                        if (l != 1L) {
                            throw ParseFailure.malformed(null, "AESSettingsCipherMode " + l + " not supported");
                        }
                        break;
                    case 21420:
                        // Seek positions are stored as offsets from the segment start.
                        parser.seekPosition = l + parser.segmentStart;
                        return;
                    case 21432: {
                        int mode = (int) l;
                        parser.requireTrack(i);
                        // Remaps stereo mode 0 → 0, 1 → 2, 3 → 1 and 15 → 3; any other value
                        // leaves the track unchanged.
                        if (mode != 0) {
                            if (mode != 1) {
                                if (mode != 3) {
                                    if (mode != 15) {
                                        break;
                                    }
                                    parser.currentTrack.stereoMode = 3;
                                    return;
                                }
                                parser.currentTrack.stereoMode = 1;
                                return;
                            }
                            parser.currentTrack.stereoMode = 2;
                            return;
                        }
                        parser.currentTrack.stereoMode = 0;
                        return;
                    }
                    case 21680:
                        parser.requireTrack(i);
                        parser.currentTrack.displayWidth = (int) l;
                        return;
                    case 21682:
                        parser.requireTrack(i);
                        parser.currentTrack.displayUnit = (int) l;
                        return;
                    case 21690:
                        parser.requireTrack(i);
                        parser.currentTrack.displayHeight = (int) l;
                        return;
                    case 21930:
                        parser.requireTrack(i);
                        parser.currentTrack.isForced = l == 1L;
                        return;
                    case 21938: {
                        parser.requireTrack(i);
                        TrackEntry track = parser.currentTrack;
                        track.hasColorInfo = true;
                        track.bitsPerChannel = (int) l;
                        return;
                    }
                    case 21998:
                        parser.requireTrack(i);
                        parser.currentTrack.maxBlockAdditionId = (int) l;
                        return;
                    case 22186:
                        parser.requireTrack(i);
                        parser.currentTrack.codecDelayNs = l;
                        return;
                    case 22203:
                        parser.requireTrack(i);
                        parser.currentTrack.seekPreRollNs = l;
                        return;
                    case 25188:
                        parser.requireTrack(i);
                        parser.currentTrack.bitDepth = (int) l;
                        return;
                    case 30114:
                        parser.discardPadding = l;
                        return;
                    case 30321: {
                        parser.requireTrack(i);
                        int projection = (int) l;
                        if (projection != 0) {
                            if (projection != 1) {
                                if (projection != 2) {
                                    if (projection != 3) {
                                        break;
                                    }
                                    parser.currentTrack.projectionType = 3;
                                    return;
                                }
                                parser.currentTrack.projectionType = 2;
                                return;
                            }
                            parser.currentTrack.projectionType = 1;
                            return;
                        }
                        parser.currentTrack.projectionType = 0;
                        return;
                    }
                    case 2352003:
                        parser.requireTrack(i);
                        parser.currentTrack.sampleDuration = (int) l;
                        return;
                    case 2807729:
                        parser.timeScale = l;
                        return;
                    default:
                        switch (i) {
                            case 21945: {
                                parser.requireTrack(i);
                                int range = (int) l;
                                // Swaps the range codes: 1 becomes 2 and 2 becomes 1; other values
                                // are ignored.
                                if (range != 1) {
                                    if (range != 2) {
                                        break;
                                    }
                                    parser.currentTrack.colorRange = 1;
                                    return;
                                }
                                parser.currentTrack.colorRange = 2;
                                return;
                            }
                            case 21946: {
                                parser.requireTrack(i);
                                int transfer = ColorMapping.transferFromIso((int) l);
                                if (transfer != -1) {
                                    parser.currentTrack.colorTransfer = transfer;
                                    return;
                                }
                                break;
                            }
                            case 21947: {
                                parser.requireTrack(i);
                                // hasColorInfo is set even when the color space mapping returns −1
                                // and is not stored.
                                parser.currentTrack.hasColorInfo = true;
                                int colorSpace = ColorMapping.colorSpaceFromIso((int) l);
                                if (colorSpace != -1) {
                                    parser.currentTrack.colorSpace = colorSpace;
                                    return;
                                }
                                break;
                            }
                            case 21948:
                                parser.requireTrack(i);
                                parser.currentTrack.maxContentLight = (int) l;
                                return;
                            case 21949:
                                parser.requireTrack(i);
                                parser.currentTrack.maxFrameLight = (int) l;
                                return;
                            default:
                                break;
                        }
                        break;
                }
            } else if (l != 1L) {
                throw ParseFailure.malformed(null, "ContentEncodingScope " + l + " not supported");
            }
        } else if (l != 0L) {
            throw ParseFailure.malformed(null, "ContentEncodingOrder " + l + " not supported");
        }
    }

    /**
     * Logs the error, then posts a DispatchTask with code 5 on the dispatcher's handler; with no
     * handler the error is only logged.
     */
    public void onAudioSinkError(Exception e)
    {
        Logs.warn("MediaCodecAudioRenderer", "Audio sink error", e);

        er dispatcher = ((ListenerHolder)value).dispatcher;
        Handler handler = dispatcher.handler;

        if (handler != null)
            handler.post(new DispatchTask(dispatcher, e, 5));
    }

    /**
     * Transports are tested in the order 1, 0, 3, so a network reporting several is classed by the
     * first match. The first flag is capability 12, the last is the negation of capability 11, and
     * the id is network.toString().
     */
    public static NetworkStatus buildNetworkState(Network network, NetworkCapabilities capabilities) {
        NetworkType type;
        if (capabilities.hasTransport(1))
            type = NetworkType.WIFI;
        else if (capabilities.hasTransport(0))
            type = NetworkType.CELLULAR;
        else if (capabilities.hasTransport(3))
            type = NetworkType.WIRED;
        else
            type = NetworkType.OTHER;

        return new NetworkStatus(capabilities.hasCapability(12), type, network.toString(), !capabilities.hasCapability(11));
    }

    /**
     * value keeps the last down state per pointer id between calls, so events must arrive in
     * order. Each change pairs the current data with the previous uptime, position (screen
     * coordinates mapped to local by mapper) and down flag; a pointer with no record uses its own
     * current uptime and position and a previous down of false.
     */
    public InternalEvent mergeEntries(EventHolder event, PositionMapper mapper) {
        LongKeyedArray previous = (LongKeyedArray)this.value;
        ArrayList pointers = (ArrayList)event.pointers;
        LongKeyedArray changes = new LongKeyedArray(pointers.size());
        int size = pointers.size();
        int i = 0;

        long b;
        while(i < size)
        {
            PointerEventData data = (PointerEventData)pointers.get(i);

            long a = data.id;

            PointerSnapshot last = (PointerSnapshot)previous.get(a);

            long d2;
            boolean z;
            if(last == null)
            {
                b = data.uptimeMillis;
                d2 = data.position;
                z = false;
            }
            else
            {
                b = last.uptime;
                z = last.down;
                d2 = mapper.toLocal(last.positionOnScreen);
            }

            long a1 = data.id;
            changes.put(a1, new PointerChange(a1, data.uptimeMillis, data.position, data.down, data.pressure, b, d2, z, data.type, data.historical, data.scrollDelta, data.scaleGestureFactor, data.panGestureOffset, data.originalEventPosition));

            // Down pointers are saved with their screen position for the next call; released ones
            // are removed, so a reused id starts with no history.
            boolean e = data.down;
            if (e)
                previous.put(a, new PointerSnapshot(data.uptimeMillis, data.positionOnScreen, e));
            else
                previous.remove(a);

            i += 1;
        }

        return new InternalEvent(9, changes, event);
    }

    /**
     * Kind 22 creates the pointer map used by mergeEntries; any other kind creates a ValuesStore
     * and enters it at once unless it is disposed, failing if it was already entered.
     */
    public ContextWrapper2(int i) {
        this.kind = i;
        switch (i) {
            default: {
                ValuesStore store = new ValuesStore();
                this.value = store;
                if (!store.disposed) {
                    if (store.entered) {
                        RuntimeChecks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.enter();
                    store.entered = true;
                }
                return;
            }
            case 22:
                this.value = new LongKeyedArray();
                return;
        }
    }


    /**
     * Reads the layout state between makeCurrent and restoreCurrent; the finally block restores
     * the previous snapshot and observer even if the read throws. It then schedules index i with
     * the state's packed size and the urgent flag, and a null state value throws
     * NullPointerException at packedSize.
     */
    public static PrefetchHandle resolveEntry(ContextWrapper2 wrapper, int i) {
        GridPrefetcher prefetcher = (GridPrefetcher)wrapper.value;
        Snapshot snapshot = Snapshots.currentSnapshot();

        Function1 observer;
        if (snapshot != null)
        {
            observer = Snapshots.readObserver(snapshot);
        }
        else
        {
            observer = null;
        }

        Snapshot previous = Snapshots.makeCurrent(snapshot);
        MeasuredLine value;
        try {
            value = (MeasuredLine)prefetcher.layoutState.getValue();
        }
        finally {
            Snapshots.restoreCurrent(snapshot, previous, observer);
        }
        return prefetcher.scheduler.schedule(i, value.packedSize, prefetcher.urgent, new PrefetchCallback(i, value));
    }

    /**
     * Uses the same snapshot handling; a cached result is preferred when hasCachedResult is set,
     * and a null result returns an empty list. Each item at line i is scheduled non-urgently with
     * its packed constraints, all tasks share one counter starting at 1, and handles are returned
     * in item order.
     */
    public ArrayList loadItems(int i) {
        ArrayList list = new ArrayList();
        PrefetchState state = (PrefetchState)value;
        Snapshot snapshot = Snapshots.currentSnapshot();

        Function1 observer;
        if (snapshot != null)
            observer = Snapshots.readObserver(snapshot);
        else
            observer = null;

        Snapshot previous = Snapshots.makeCurrent(snapshot);
        try
        {
            LayoutResult result;
            if (state.hasCachedResult)
                result = state.cachedResult;
            else
                result = (LayoutResult)state.resultState.getValue();

            if (result != null) {
                ps4 counter = new ps4();
                counter.c = 1;
                List list1 = (List)result.lines.itemsAt(i);
                int size = list1.size();
                int i1 = 0;

                while(i1 < size)
                {
                    NamedColor item = (NamedColor)list1.get(i1);
                    PrefetchScheduler scheduler = state.scheduler;
                    int intValue = ((Number)item.first).intValue();
                    long constraints = ((LayoutBounds)item.second).packed;
                    ParamsBuilder defaults = PrefetchState.defaults;
                    list.add(scheduler.schedule(intValue, constraints, false, new TaskDispatcher(null, counter, list1, i, result)));
                    i1 += 1;
                }
            }
        }
        finally {
            Snapshots.restoreCurrent(snapshot, previous, observer);
        }

        return list;
    }

    /**
     * Wraps the cached bitmap with the request context's resources. The disk cache key is used
     * only if it is a String, and the sampled flag only if it is a Boolean, defaulting to false.
     * The cached flag comes from hint, false when hint is null, and the source is always the
     * memory cache.
     */
    public static ImageResult createDrawableResult(CacheHint hint, ResultHolder request, ImageSource key, CachedBitmap cached) {
        Bitmap bitmap = cached.bitmap;
        Resources resources = request.context.getResources();
        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
        Map extras = cached.extras;
        Object get = extras.get("coil#disk_cache_key");
        Object get2;
        if (get instanceof String)
            get2 = (String)get;
        else
            get2 = null;

        Object get3 = extras.get("coil#is_sampled");
        Boolean bool;
        if (get3 instanceof Boolean)
            bool = (Boolean)get3;
        else
            bool = null;

        String s = (String)get2;

        boolean z;
        if(bool != null)
            z = bool.booleanValue();
        else
            z = false;

        Bitmap.Config config = BitmapDefaults.defaultConfig;

        boolean z2;
        if (hint != null && hint.cached)
            z2 = true;
        else
            z2 = false;

        ImageDataSource source = ImageDataSource.MEMORY_CACHE;
        return new CachedImageResult(drawable, request, source, key, s, z, z2);
    }

    /**
     * Tries keyers in registration order; the first whose registered class accepts the data's
     * class and yields a non-null key wins, and no match returns null.
     */
    public ImageSource buildCacheKey(ResultHolder request, Object data, ImageOptions options, RequestListener listener) {
        List keyers = ((gq4) value).components.keyers;
        int size = keyers.size();
        int i = 0;
        String s;
        while (true) {
            if (i >= size) {
                s = null;
                break;
            }
            NamedColor entry = (NamedColor) keyers.get(i);
            Keyer keyer = (Keyer) entry.first;
            if (((Class) entry.second).isAssignableFrom(data.getClass())) {
                switch (keyer.kind) {
                    case 0: {
                        File file = (File) data;
                        // A file key is its path and last-modified value: "/x/y.png" modified at
                        // 42 gives "/x/y.png:42".
                        s = file.getPath() + ":" + file.lastModified();
                        break;
                    }
                    default: {
                        Uri uri = (Uri) data;
                        if (Objects.equals(uri.getScheme(), "android.resource")) {
                            String s1 = String.valueOf(uri);
                            Configuration configuration = options.context.getResources().getConfiguration();
                            Bitmap.Config config = BitmapDefaults.defaultConfig;
                            // resource keys depend on the night-mode bits
                            s = s1 + "-" + (configuration.uiMode & 0x30);
                            break;
                        }
                        s = uri.toString();
                        break;
                    }
                }
                if (s != null) {
                    break;
                }
            }
            i++;
        }
        if (s == null) {
            return null;
        }
        // Empty request parameters give a key with the empty map; non-empty ones reach
        // raiseUnsupported on the first entry and return null.
        Map entries = request.parameters.entries;
        boolean empty = entries.isEmpty();
        Map emptyMap = EmptyMaps.EMPTY;
        Map map;
        if (empty) {
            map = emptyMap;
        } else {
            map = new LinkedHashMap<>();
            Iterator iterator = entries.entrySet().iterator();
            if (iterator.hasNext()) {
                iterator.next();
                Log2.raiseUnsupported();
                return null;
            }
        }
        if (map.isEmpty()) {
            return new MemoryCacheKey(s, emptyMap);
        }
        LinkedHashMap map1 = new LinkedHashMap<>(map);
        return new MemoryCacheKey(s, map1);
    }

    /**
     * Returns null when the read policy is disabled, there is no memory cache, or no entry is
     * found. Otherwise the strong cache is tried before the weak one, and a hit is returned only
     * if it suits this request's hardware setting and size.
     */
    public CachedBitmap getCachedValue(ResultHolder request, MemoryCacheKey key, Size size, ScaleMode scale) {
        if (request.readPolicy.enabled) {
            ImageCache cache = (ImageCache) ((gq4) this.value).memoryCache.getValue();
            CachedBitmap cached;
            lookup: {
                if (cache != null) {
                    cached = cache.strongCache.get(key);
                    if (cached == null) {
                        WeakBitmapCache weak = cache.weakCache;
                        // The weak lookup runs under the weak cache's lock, and the first entry
                        // whose bitmap is still reachable wins. Each lookup that finds a list
                        // increments operations, and cleanUp runs when the value before the
                        // increment is at least 10; keys with no list do not count.
                        synchronized (weak) {
                            ArrayList list = (ArrayList) ((LinkedHashMap) weak.entries).get(key);
                            if (list != null) {
                                int count = list.size();
                                int i = 0;
                                while (true) {
                                    if (i >= count) {
                                        cached = null;
                                        break;
                                    }
                                    WeakEntry entry = (WeakEntry) list.get(i);
                                    Bitmap bitmap = (Bitmap) entry.bitmapRef.get();
                                    if (bitmap != null) {
                                        cached = new CachedBitmap(bitmap, entry.extras);
                                    } else {
                                        cached = null;
                                    }
                                    if (cached != null) {
                                        break;
                                    }
                                    i++;
                                }
                                if (weak.operations++ >= 10) {
                                    weak.cleanUp();
                                }
                                break lookup;
                            }
                        }
                        cached = null;
                    }
                } else {
                    cached = null;
                }
            }
            if (cached != null) {
                Bitmap bitmap = cached.bitmap;
                Bitmap.Config config = bitmap.getConfig();
                boolean z;
                valid: {
                    // A null config counts as ARGB_8888; hardware bitmaps are rejected when the
                    // request disallows hardware.
                    if ((config == null ? Bitmap.Config.ARGB_8888 : config) == Bitmap.Config.HARDWARE && !request.allowHardware) {
                        z = false;
                    } else {
                        Object o = cached.extras.get("coil#is_sampled");
                        Boolean sampled;
                        if (o instanceof Boolean) {
                            sampled = (Boolean) o;
                        } else {
                            sampled = null;
                        }
                        boolean booleanValue;
                        if (sampled != null) {
                            booleanValue = sampled;
                        } else {
                            booleanValue = false;
                        }
                        // For the default size a hit is valid only if it was not sampled; when the
                        // key records a transformation size, it must equal size.toString().
                        if (Objects2.areEqual(size, Size.DEFAULT)) {
                            z = !booleanValue;
                        } else {
                            String s = (String) key.extras.get("coil#transformation_size");
                            if (s != null) {
                                z = s.equals(size.toString());
                            } else {
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                p57 widthDimension = size.width;
                                int i;
                                // A dimension that is not in pixels counts as Integer.MAX_VALUE,
                                // which the exact check treats as unconstrained.
                                if (widthDimension instanceof PixelDimension) {
                                    i = ((PixelDimension) widthDimension).px;
                                } else {
                                    i = Integer.MAX_VALUE;
                                }
                                p57 heightDimension = size.height;
                                int i1;
                                if (heightDimension instanceof PixelDimension) {
                                    i1 = ((PixelDimension) heightDimension).px;
                                } else {
                                    i1 = Integer.MAX_VALUE;
                                }
                                double multiplier = DecodeUtils.computeSizeMultiplier(width, height, i, i1, scale);
                                boolean inexact = Defaults.resolve(request);
                                // Inexact requests cap the multiplier at 1 and accept when either
                                // scaled axis is within 1 px of its target; a cached 100×100 image
                                // for width 50 with multiplier 0.5 gives |50 − 50| = 0 and is
                                // accepted. Exact requests need each axis unconstrained or within
                                // 1 px.
                                if (inexact) {
                                    double d1;
                                    if (multiplier > 1.0) {
                                        d1 = 1.0;
                                    } else {
                                        d1 = multiplier;
                                    }
                                    if (Math.abs(i - width * d1) <= 1.0 || Math.abs(i1 - d1 * height) <= 1.0) {
                                        z = true;
                                        break valid;
                                    }
                                } else if ((i == Integer.MIN_VALUE || i == Integer.MAX_VALUE || Math.abs(i - width) <= 1)
                                        && (i1 == Integer.MIN_VALUE || i1 == Integer.MAX_VALUE
                                        || Math.abs(i1 - height) <= 1)) {
                                    z = true;
                                    break valid;
                                }
                                // Fallback: valid when the multiplier is exactly 1 or the request
                                // is inexact, unless the multiplier is above 1 for a sampled
                                // bitmap. An exact 200×200 request on a 100×100 hit with
                                // multiplier 2 is rejected.
                                if ((multiplier == 1.0 || inexact) && (!(multiplier > 1.0) || !booleanValue)) {
                                    z = true;
                                } else {
                                    z = false;
                                }
                            }
                        }
                    }
                }
                if (z) {
                    return cached;
                }
            }
        }
        return null;
    }
}
