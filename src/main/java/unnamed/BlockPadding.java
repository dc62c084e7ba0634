package unnamed;

import java.security.SecureRandom;

/** bcprov's BlockPadding as the ISO 10126 padding copy implements it. */
public interface BlockPadding {
    void setRandom(SecureRandom random);

    /** Pads the block from inOff on; gives the pad count. */
    int padBlock(byte[] in, int inOff);

    /** The pad count of a padded block. */
    int unpadLength(byte[] in) throws InvalidCipherException;
}
