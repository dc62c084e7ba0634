/*
 * Value holder for one area's statistics: its kind, a list of days, session and disturbance
 * counts, an optional last-disturbance time and a relay reconnect count. equals, hashCode and
 * toString all cover the same six fields, so equal instances hash alike.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;

public final class Area {
    public final AreaKind kind;
    public final ArrayList days;
    public final int sessionCount;
    public final int disturbanceCount;
    /**
     * May be null; equals compares it through Objects2.areEqual and hashCode counts null as 0.
     */
    public final Instant lastDisturbanceAt;
    public final int relayReconnects;


    public Area(AreaKind kind, ArrayList days, int sessionCount, int disturbanceCount, Instant lastDisturbanceAt, int relayReconnects) {
        this.kind = kind;
        // The list is stored as passed, not copied; equals compares it by content through
        // ArrayList.equals.
        this.days = days;
        this.sessionCount = sessionCount;
        this.disturbanceCount = disturbanceCount;
        this.lastDisturbanceAt = lastDisturbanceAt;
        this.relayReconnects = relayReconnects;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Area) {
                Area other = (Area) obj;
                // kind is compared by reference with ==, and the other fields by value.
                if (this.kind == other.kind && this.days.equals(other.days) && this.sessionCount == other.sessionCount && this.disturbanceCount == other.disturbanceCount && Objects2.areEqual(this.lastDisturbanceAt, other.lastDisturbanceAt) && this.relayReconnects == other.relayReconnects) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order: each hash is added to the running total and the
        // sum is multiplied by 31. relayReconnects is added last, with no multiply after it.
        int kindHash = this.kind.hashCode() * 31;
        int daysHash = (this.days.hashCode() + kindHash) * 31;
        int sessionHash = StringHelpers.hashInt(this.sessionCount, daysHash, 31);
        int disturbanceHash = StringHelpers.hashInt(this.disturbanceCount, sessionHash, 31);
        Instant instant = this.lastDisturbanceAt;
        int instantHash = (disturbanceHash + (instant == null ? 0 : instant.hashCode())) * 31;
        return Integer.hashCode(this.relayReconnects) + instantHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Area(kind=");
        sb.append(this.kind);
        sb.append(", days=");
        sb.append(this.days);
        sb.append(", sessionCount=");
        // appendPair receives both counts and the next two labels, and leaves the builder ready
        // for the lastDisturbanceAt value.
        FormatUtils.appendPair(this.sessionCount, this.disturbanceCount, ", disturbanceCount=", ", lastDisturbanceAt=", sb);
        sb.append(this.lastDisturbanceAt);
        sb.append(", relayReconnects=");
        sb.append(this.relayReconnects);
        return sb.append(")").toString();
    }


}
