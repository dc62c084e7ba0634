package unnamed;

/** Compose's BoxMeasurePolicy: the alignment of the box's children and whether they get its minimum constraints. */
public final class AlignedPolicy {
    public final yy alignment;
    public final boolean propagateMinConstraints;

    public AlignedPolicy(yy alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
