package unnamed;

public final class SampleBuffer {
    public final Timer x = new Timer();
    public final Timer y = new Timer();
    public long lastTimestamp;

    /**
     * Each packed sample feeds both axis timers under the same timestamp.
     */
    public final void addSample(long timestamp, long sample) {
        // the sample packs two floats: x in the high 32 bits, y in the low 32 bits
        float f = Float.intBitsToFloat((int) (sample >> 32));
        this.x.addPoint(f, timestamp);

        float f2 = Float.intBitsToFloat((int) (sample & 0xffffffffL));
        this.y.addPoint(f2, timestamp);

    }
}
