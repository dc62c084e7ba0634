/*
 * Immutable value pairing a link with a source name and a tier, compared and hashed on all three
 * fields.
 */
package unnamed;

public final class SourceCandidate {
    public final ProgressState2 link;
    public final String name;
    public final String tier;

    public SourceCandidate(ProgressState2 playbargetLinkSource2, String sourceName, String tierName) {
        this.link = playbargetLinkSource2;
        this.name = sourceName;
        this.tier = tierName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;


        if (!(other instanceof SourceCandidate)) return false;

        SourceCandidate that = (SourceCandidate) other;
        // link and tier are compared with their own equals, so this instance's link and tier must
        // be non-null; name goes through Objects2.areEqual.
        if (!link.equals(that.link)) return false;
        if (!Objects2.areEqual(name, that.name)) return false;
        return tier.equals(that.tier);
    }


    @Override
    public final int hashCode() {
        // hashCode dereferences all three fields, so none of them may be null when it is called.
        int result = link.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + tier.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SourceCandidate(link=");
        sb.append(link);
        sb.append(", name=");
        sb.append(name);
        sb.append(", tier=");
        sb.append(tier);
        sb.append(")");
        return sb.toString();
    }
}
