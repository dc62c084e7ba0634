/*
 * Mutable holder for optional first and last positions, timestamps and a time span, with presence
 * flags; action starts as DISCARD.
 */
package unnamed;

public final class TrimPlan {
    public Integer firstPosition;
    public boolean hasFirstPosition;
    public Long firstTimestamp;
    public Long lastTimestamp;
    public Long timeSpan;
    public boolean hasLastPosition;
    public Integer lastPosition;
    public boolean hasTimestampFlag;
    public DiscardMode action = DiscardMode.DISCARD;
}
