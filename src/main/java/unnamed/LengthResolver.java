/*
 * Produces a color for a StyledNode owner: the node's own style color wins, then the override
 * color local, then the content color local.
 */
package unnamed;

public final class LengthResolver implements LongProvider {
    public final Object owner;

    public LengthResolver(Object owner) {
        this.owner = owner;
    }

    // 16 marks an unspecified value; fall back to the override, then to the content default
    public long resolveLength() {
        // owner must be a StyledNode, or these casts fail.
        long j = ((ColorSpec) ((StyledNode) this.owner).styleState.value).color;
        if (j != 16) {
            return j;
        }
        ColorOverride userResolver = (ColorOverride) ByteArrays2.currentValueOf((StyledNode) this.owner, OverrideColorLocal.KEY);
        if (userResolver == null) {
            return ((Color) ByteArrays2.currentValueOf((StyledNode) this.owner, ContentColorLocal.KEY)).value;
        }
        long j2 = userResolver.color;
        // Example: a style value of 16 plus an override holding 16 both fall through, so the
        // content color is returned. An override with any other value wins.
        return j2 == 16 ? ((Color) ByteArrays2.currentValueOf((StyledNode) this.owner, ContentColorLocal.KEY)).value : j2;
    }
}
