/*
 * Implements both a key generator and a block padding, switched by kind. As a generator it keeps
 * the SecureRandom from setup and builds one of four private/public key pairs in createCipher. As
 * a padding it fills a block's tail with filler bytes ending in the pad length, and unpadLength
 * reads that length back from the last byte.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Random;

public final class PaddingCipher implements KeyGenerator2, BlockPadding {

    /**
     * Set by setup or setRandom; padBlock and createCipher read it.
     */
    public SecureRandom random;
    public final int kind;

    public PaddingCipher(int i) {
        kind = i;
    }

    /**
     * Every kind takes param.random, and the getClass() call throws NullPointerException if the
     * thread-local PurposeHolder is null.
     */
    @Override
    public void setup(KeyGenParams param) {
        switch (kind) {
            case 0:
                random = param.random;
                ((PurposeHolder) ProviderInit.purposeLocal.get()).getClass();
                return;
            case 1:
                random = param.random;
                ((PurposeHolder) ProviderInit.purposeLocal.get()).getClass();
                return;
            case 3:
                random = param.random;
                ((PurposeHolder) ProviderInit.purposeLocal.get()).getClass();
                return;
            default:
                random = param.random;
                ((PurposeHolder) ProviderInit.purposeLocal.get()).getClass();
                return;
        }
    }

    /**
     * The final byte holds the pad length and the bytes from inOff up to it are random. E.g. a
     * 16-byte block with inOff 13 gets random bytes at 13 and 14 and the value 3 at index 15, and
     * returns 3.
     */
    @Override
    public int padBlock(byte[] in, int inOff) {
        switch (kind) {
            case 2: {
                byte code = (byte)(in.length - inOff);
                for (; inOff < in.length - 1; inOff++) {
                    in[inOff] = (byte) random.nextInt();
                }
                in[inOff] = code;
                return code;
            }
            // Same layout, but with no random source the filler bytes are zero. Kind 2 above uses
            // random without this check, and its setRandom substitutes a default for null.
            default: {
                byte code = (byte)(in.length - inOff);
                for (; inOff < in.length - 1; inOff++) {
                    Random r = random;
                    if (r == null)
                        in[inOff] = 0;
                    else
                        in[inOff] = (byte) r.nextInt();
                }
                in[inOff] = code;
                return code;
            }
        }
    }

    @Override
    public int unpadLength(byte[] in) throws InvalidCipherException {
        int count = 0;
        switch (kind) {
            // Example: a 16-byte block ending in 3 gives 13 | 2, sign clear, so the count is 3.
            // Ending in 0 gives 16 | -1 and ending in 17 gives -1 | 16; both are negative, so the
            // count stays 0.
            case 2: {
                int padCount = in[in.length - 1] & 0xff;
                // sign bit is set when the pad count is zero or longer than the block
                if ((in.length - padCount | padCount - 1) >> 31 == 0) {
                    count = padCount;
                } else {
                    // Corruption is only logged, after which the method returns 0.
                    ErrorLog.logError("pad block corrupted");
                }
                return count;
            }
            default: {
                int padCount = in[in.length - 1] & 0xff;
                if ((in.length - padCount | padCount - 1) >> 31 == 0) {
                    count = padCount;
                } else {
                    ErrorLog.logError("pad block corrupted");
                }
                return count;
            }
        }
    }

    /**
     * Only kind 2 replaces a null source with ProviderInit.defaultRandom(); the other kinds store
     * null as given, which padBlock then treats as zero filling.
     */
    @Override
    public void setRandom(SecureRandom random) {
        switch (kind) {
            case 2:
                if (random == null) {
                    random = ProviderInit.defaultRandom();
                } else {
                    ThreadLocal local = ProviderInit.threadRandom;
                }
                this.random = random;
                return;
            default:
                this.random = random;
                return;
        }
    }

    /**
     * Each kind builds a fresh private key from the stored random, derives its public key, and
     * returns both tagged with 2, public key first. Any kind other than 0, 1 and 3, including 2,
     * uses the default pair.
     */
    @Override
    public TaggedHolder2 createCipher() {
        switch (kind) {
            case 0: {
                SignaturePrivateKey generator = new SignaturePrivateKey(random);
                SignaturePublicKey publicKey = generator.derivePublicKey();
                return new TaggedHolder2(2, publicKey, generator);
            }
            case 1: {
                ExchangePrivateKey generator = new ExchangePrivateKey(random);
                ExchangePublicKey publicKey = generator.derivePublicKey();
                return new TaggedHolder2(2, publicKey, generator);
            }
            case 3: {
                WideSignaturePrivateKey generator = new WideSignaturePrivateKey(random);
                WideSignaturePublicKey publicKey = generator.derivePublicKey();
                return new TaggedHolder2(2, publicKey, generator);
            }
            default: {
                WideExchangePrivateKey generator = new WideExchangePrivateKey(random);
                WideExchangePublicKey publicKey = generator.derivePublicKey();
                return new TaggedHolder2(2, publicKey, generator);
            }
        }
    }
}
