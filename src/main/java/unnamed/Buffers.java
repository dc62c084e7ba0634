/*
 * Holds three fixed-size arrays: indices and counts sized by the config's entryCount, and bytes
 * sized by its byteCount.
 */
package unnamed;

public final class Buffers {
    public final int[] indices;
    public final byte[] bytes;
    public final int[] counts;

    public Buffers(BufferConfig bufferConfig) {
        this.indices = new int[bufferConfig.entryCount];
        this.bytes = new byte[bufferConfig.byteCount];
        this.counts = new int[bufferConfig.entryCount];
    }
}
