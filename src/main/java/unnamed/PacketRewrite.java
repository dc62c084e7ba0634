/*
 * Holds a list of packets and two counts, with equality, hashing and a Rewrite(...) string that
 * cover all three fields.
 */
package unnamed;

import java.util.ArrayList;

public final class PacketRewrite {
    public final int extraPackets;
    public final ArrayList packets;
    public final int rewrittenPackets;

    public PacketRewrite(ArrayList packets, int rewrittenPackets, int extraPackets) {
        this.packets = packets;
        this.rewrittenPackets = rewrittenPackets;
        this.extraPackets = extraPackets;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PacketRewrite) {
            PacketRewrite packetRewrite = (PacketRewrite) obj;
            // Lists compare with ArrayList.equals, element by element in order; the constructor
            // stores the caller's list itself, so later changes to that list change the result
            // here.
            if (this.packets.equals(packetRewrite.packets) && this.rewrittenPackets == packetRewrite.rewrittenPackets && this.extraPackets == packetRewrite.extraPackets) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Starts from packets.hashCode() * 31, mixes in rewrittenPackets with Format2.combineHash,
        // then adds extraPackets.
        return Integer.hashCode(this.extraPackets) + Format2.combineHash(this.rewrittenPackets, this.packets.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Rewrite(packets=").append(this.packets).append(", rewrittenPackets=").append(this.rewrittenPackets).append(", extraPackets=");
        return lc4.p(builder, this.extraPackets, ")");
    }
}
