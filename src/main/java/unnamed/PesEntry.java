package unnamed;

/** Per-PID state of the TS parser: packets, continuity, and the last PES timestamps (raw and unwrapped). */
public final class PesEntry {
    public int packets;
    public Integer lastContinuityCounter;
    public int discontinuities;
    public Long pts;
    public Long dts;
    public Long ptsUnwrapped;
    public Long dtsUnwrapped;
}
