package unnamed;

/** A yes/no question asked later; kind 4: must TaggedInputStream close the XMLTV root (no </tv> seen)? */
public final class ConditionSource {
    public final int kind;
    public final Object target;

    public ConditionSource(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final Object evaluate() {
        if (kind == 4) {
            return !((XmltvHandler) target).blankTagClosed;
        }
        throw new IllegalStateException("kind " + kind);
    }
}
