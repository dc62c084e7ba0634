package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * bcprov's Prehash (R8 name): a digest whose input is already the hash of the given digest's
 * size, handed out unchanged (a raw PSS verifier's message digest).
 */
public final class DigestAdapter implements Digest2 {
    private final String algorithmName;
    private final int digestSize;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public DigestAdapter(Digest2 digest) {
        this.algorithmName = digest.getAlgorithmName();
        this.digestSize = digest.getDigestSize();
    }

    @Override
    public String getAlgorithmName() {
        return algorithmName;
    }

    @Override
    public int getDigestSize() {
        return digestSize;
    }

    @Override
    public void update(byte in) {
        buffer.write(in);
    }

    @Override
    public void update(byte[] in, int inOff, int len) {
        buffer.write(in, inOff, len);
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        try {
            if (buffer.size() != digestSize) {
                throw new IllegalStateException("Incorrect prehash size");
            }
            byte[] hash = buffer.toByteArray();
            System.arraycopy(hash, 0, out, outOff, digestSize);
            return digestSize;
        } finally {
            reset();
        }
    }

    @Override
    public void reset() {
        buffer.reset();
    }
}
