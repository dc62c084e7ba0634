package unnamed;

/** R8 lambda class (kind 5 and others): TimeWindow kind 0 constructs one with its colour; its body is not in the tree. */
public final class Anim {
    public final long value;
    public final int kind;

    public Anim(long value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
