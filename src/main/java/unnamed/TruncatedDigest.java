/*
 * Wraps a SizedDigest and exposes only the first digestSize bytes of its output. Updates and reset
 * pass straight through to the inner digest, and the algorithm name gets the kept length in bits
 * appended.
 */
package unnamed;

public final class TruncatedDigest implements Digest2
{
    public final SizedDigest digest;
    public final int      digestSize;

    public TruncatedDigest(int digestSize, SizedDigest digest)
    {
        this.digest = digest;
        this.digestSize = digestSize;
    }

    @Override
    public int doFinal(byte[] out, int outOff)
    {
        // The full inner output goes into a scratch buffer, and only its leading digestSize bytes
        // are copied out. A digestSize larger than the inner size makes arraycopy throw.
        byte[] tmp = new byte[this.digest.getDigestSize()];
        this.digest.doFinal(tmp, 0);
        System.arraycopy(tmp, 0, out, outOff, this.digestSize);
        return this.digestSize;
    }

    @Override
    public String getAlgorithmName()
    {
        // For example, a digestSize of 20 produces a name ending in "/160".
        return this.digest.getAlgorithmName() + "/" + this.digestSize * 8;
    }

    @Override
    public int getDigestSize()
    {
        return this.digestSize;
    }

    @Override
    public void update(byte in)
    {
        this.digest.update(in);
    }
    @Override
    public void update(byte[] in, int inOff, int len)
    {
        this.digest.update(in, inOff, len);
    }

    @Override
    public void reset()
    {
        this.digest.reset();
    }
}
