package unnamed;

/** An R8 lambda class: kind 8 maps a group index to MatchGroupView's group (the regex groups' iterator). */
public final class MediaState implements Transform {
    public final int kind;
    public final Object owner;

    public MediaState(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object index) {
        if (kind == 8) {
            return ((MatchGroupView) owner).group(((Number) index).intValue());
        }
        throw new UnsupportedOperationException("MediaState kind " + kind + ": its body is not in the tree");
    }
}
