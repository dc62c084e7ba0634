/*
 * Wraps a javax.crypto Cipher as an authenticated cipher in GCM or CCM mode. The constructor
 * creates the cipher and checks whether the provider can build AlgorithmParameters for the mode.
 * setKey must store a key of the configured length before init binds the key, nonce and tag length
 * to the cipher. doFinal adds optional associated data and runs the whole operation in one call. A
 * static flag picks one of two routes: AlgorithmParameters with updateAAD, or a ParamsSpec that
 * carries the associated data, which needs init to keep the nonce and tag length for a later
 * re-init.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.security.AccessController;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class AesAeadCipher implements AeadCipher {


    /**
     * Computed once at class load inside a privileged block. When true, init prefers
     * AlgorithmParameters and doFinal uses updateAAD; when false, both use ParamsSpec.
     */
    public static final boolean ccmAvailable = (Boolean) AccessController.doPrivileged(new ReflectiveProbeAction(2));


    /**
     * Copy of the last nonce, set only on the ParamsSpec path of init; doFinal reads it to rebuild
     * the spec with associated data.
     */
    public byte[] iv;

    /**
     * Holds the tag length in bytes from the last ParamsSpec init; doFinal multiplies it by 8, so
     * 16 becomes 128 bits.
     */
    public int ivLength;

    public final String algorithm;
    public final Cipher cipher;
    public final CipherProvider cipherProvider;
    public final int cipherMode;

    public final int keyLength;
    public final RandomContext randomContext;
    public SecretKeySpec keySpec;


    public final String paramsAlgorithm;


    public AesAeadCipher(RandomContext randomContext, CipherProvider provider, String transforamtion, String algorithm, int keyLength, boolean isEncryption) throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException {
        String ccm;
        this.randomContext = randomContext;
        this.cipherProvider = provider;
        this.cipher = provider.createCipher(transforamtion);
        this.algorithm = algorithm;
        this.keyLength = keyLength;
        // 1 and 2 are the values of Cipher.ENCRYPT_MODE and Cipher.DECRYPT_MODE.
        this.cipherMode = isEncryption ? 1 : 2;
        try {
            String paramsAlgorithm = transforamtion;
            // Any transformation without CCM in it is treated as GCM; for example,
            // AES/GCM/NoPadding yields GCM.
            if (paramsAlgorithm.contains("CCM")) {
                ccm = "CCM";
            } else {
                ccm = "GCM";
            }
            // Probe that the provider supports parameters for this mode.
            provider.createAlgorithmParameters(ccm);
        } catch (Exception e) {
            // If the provider cannot create the parameters, paramsAlgorithm stays null, so init
            // uses ParamsSpec even when the static flag is true.
            ccm = null;
        }
        this.paramsAlgorithm = ccm;
    }

    @Override
    public final void setKey(byte[] key, int offset, int length) {
        // Only a key of exactly keyLength bytes is stored. Otherwise the previous keySpec, which
        // may be null, is kept and the error is reported.
        if (this.keyLength == length) {
            this.keySpec = new SecretKeySpec(key, offset, length, this.algorithm);
        } else {
            ErrorUtil.reportInvalidKey();
        }
    }

    @Override
    public final void init(byte[] nonce, int tagLength) {
        SecureRandom secureRandom = this.randomContext.secureRandom;
        try {
            Cipher cipher = this.cipher;
            if (ccmAvailable) {
                String algorithmName = this.paramsAlgorithm;
                if (algorithmName != null) {
                    AlgorithmParameters aesParams = this.cipherProvider.createAlgorithmParameters(algorithmName);
                    Constructor<?> ctor$iv$des = ParamsFactory.constructor;
                    // When a parameter spec constructor is available, ParamsAction builds the spec
                    // from the nonce and tag bits inside a privileged block.
                    if (ctor$iv$des != null) {
                        int tagBits = tagLength * 8;
                        if (ctor$iv$des == null) {
                            throw new IllegalStateException();
                        }
                        aesParams.init((AlgorithmParameterSpec) AccessController.doPrivileged(new ParamsAction(nonce, tagBits)));
                    } else {
                        // No parameter spec class available: pass the parameters ASN.1-encoded.
                        byte[] iv$des = ByteArrays.copyOf(nonce);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        AsnSequence asnSequence = new AsnSequence(2);
                        asnSequence.add(new ByteKeyData(iv$des));
                        // The nonce is always written. The tag length follows only when it is not
                        // 12 bytes, so a 16-byte tag adds an integer 16 after the nonce.
                        if (tagLength != 12) {
                            asnSequence.add(new AsnInteger(tagLength));
                        }
                        CachedSequence b = new CachedSequence(asnSequence);
                        b.cachedLength = -1;
                        b.encodeTo(new Paint2(2, stream), true);
                        byte[] des = stream.toByteArray();
                        aesParams.init(des);
                    }
                    // Returns early and leaves iv and ivLength unchanged. doFinal reads them only
                    // when the static flag is false, and that case never reaches this line.
                    cipher.init(this.cipherMode, this.keySpec, aesParams, secureRandom);
                    return;
                }
            }
            // Reached when the static flag is false or the provider lacked parameters. The nonce
            // and tag bits go into a ParamsSpec that has no associated data yet.
            cipher.init(this.cipherMode, this.keySpec, new ParamsSpec(nonce, tagLength * 8, null), secureRandom);
            this.iv = ByteArrays.copyOf(nonce);
            this.ivLength = tagLength;
        } catch (Exception e) {
            ErrorUtil.report(e.getMessage(), e);
        }
    }

    @Override
    public final int getOutputSize(int i) {
        return this.cipher.getOutputSize(i);
    }

    @Override
    public final int doFinal(int inputOffset, int inputLength, int outputOffset, byte[] aad, byte[] input, byte[] output) throws IOException {
        Cipher cipher;
        // Null or empty associated data skips both AAD routes, so the cipher runs exactly as it
        // was last initialised.
        if (!ByteArrays.isNullOrEmpty(aad)) {
            if (ccmAvailable) {
                cipher = this.cipher;
                cipher.updateAAD(aad);
            } else {
                // Without updateAAD support the associated data goes into the parameter spec.
                try {
                    // Re-initialises with the stored nonce and tag length plus the associated
                    // data. Unlike init, it passes no SecureRandom.
                    this.cipher.init(this.cipherMode, this.keySpec, new ParamsSpec(this.iv, this.ivLength * 8, aad));
                } catch (Exception e) {
                    throw new IOException(e);
                }
            }
        }
        try {
            cipher = this.cipher;
            return cipher.doFinal(input, inputOffset, inputLength, output, outputOffset);
        } catch (GeneralSecurityException e) {
            // Any GeneralSecurityException, including AEADBadTagException from a failed tag check,
            // is reported with an empty message; the method then returns 0 bytes written.
            ErrorUtil.report("", e);
            return 0;
        }
    }

}
