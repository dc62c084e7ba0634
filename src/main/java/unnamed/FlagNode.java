package unnamed;

/** The traversed node MultiCaseAction case 8 marks as no longer valid before its semantics are invalidated. */
public abstract class FlagNode implements CheckTarget {
    public boolean valid;
}
